/*
 * Merchant registration handler: the request model is encrypted, posted to the formatted platUri,
 * and the JSON reply parsed into the response.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.handler.RegisterHandler;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

/**
 * 注册商户处理类
 */
public class HpayGatewayT0MerRegisterHandler extends PayCloudReqService implements RegisterHandler {


    /**
     * Registration uses the JSON post path, not the form path.
     */
    @Override
    public PayCloudRespModel doExecute(PayCloudReqModel reqModel, String publicKey, String platUri) throws Exception {
        return doConsumeExtService(reqModel, publicKey, platUri);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel reqData,String publicKey) {
        // With no extra checks, registration fields other than app id and channel type are sent
        // without validation.
        return null;
    }
}
