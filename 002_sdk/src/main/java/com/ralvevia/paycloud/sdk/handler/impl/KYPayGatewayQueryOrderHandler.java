package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.handler.QueryHandler;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

/**
 * Callers get null from both methods here, so they must handle a null response.
 */
public class KYPayGatewayQueryOrderHandler extends PayCloudReqService implements QueryHandler {
    @Override
    public PayCloudRespModel doQuery(PayCloudReqModel queryOrderModel, String appSecret) throws Exception {
        return null;
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel queryOrderModel, String appSecret) {
        return null;
    }
}
