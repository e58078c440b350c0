/*
 * Sends order-status queries for the SF quick-pay channel by handing the request model and public
 * key to the order-query service inherited from PayCloudReqService, with the endpoint fixed by
 * SDKConstant.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.constant.SDKConstant;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.handler.QueryHandler;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

public class SFQuickPayQueryOrderHandler extends PayCloudReqService implements QueryHandler {

    /**
     * platUri is accepted but never read.
     */
    @Override
    public PayCloudRespModel doQuery(PayCloudReqModel query, String publicKey, String platUri) throws Exception {
        // Query goes through the shared order-query service. doExtValidate adds no checks and
        // returns null.
        return doQueryOrderService(query, publicKey, SDKConstant.SF_QUICK_PAY_ORDER_QUERY_URL);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel query, String publicKey) {
        return null;
    }
}
