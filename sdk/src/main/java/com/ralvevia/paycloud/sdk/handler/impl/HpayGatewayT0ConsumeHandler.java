/*
 * Consume handler that returns an auto-submitting HTML form in msg instead of calling the platform
 * itself.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

/**
 * Builds a redirect form; only app id, channel type and key are checked.
 */
public class HpayGatewayT0ConsumeHandler extends PayCloudReqService implements ConsumeHandler {
    @Override
    public PayCloudRespModel doConsume(PayCloudReqModel reqModel, String publicKey, String platUri) throws Exception {
        return doConsumeService(reqModel, publicKey, platUri);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel reqData,String publicKey) {
        // The base class turns a null, not a success model, into its own success result; a
        // non-null model here would have to set success true itself or the request would stop.
        return null;
    }
}
