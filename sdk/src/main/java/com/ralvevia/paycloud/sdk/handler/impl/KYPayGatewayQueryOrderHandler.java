/*
 * Order queries for the KY gateway are sent by passing the request model and public key to the
 * order-query service inherited from PayCloudReqService.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.constant.SDKConstant;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.handler.QueryHandler;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

public class KYPayGatewayQueryOrderHandler extends PayCloudReqService implements QueryHandler {
    @Override
    public PayCloudRespModel doQuery(PayCloudReqModel queryOrderModel, String publicKey, String platUri) throws Exception {
        // The platUri argument is never read, so the endpoint is always the fixed SDKConstant URL.
        return doQueryOrderService(queryOrderModel, publicKey, SDKConstant.KY_GATEWAY_ORDER_QUERY_URL);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel queryOrderModel, String publicKey) {
        // No extra checks are made, and the result is null rather than a response model.
        return null;
    }
}
