/*
 * App-controlled consume handler: the base class encrypts the serialized model with the merchant
 * public key, Base64-encodes it as the lone data field, posts it, and parses the JSON reply.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

/**
 * Posts and parses JSON; nothing beyond app id, channel type and key is checked.
 */
public class UPAppCtrlConsumeHandler extends PayCloudReqService implements ConsumeHandler {
    @Override
    public PayCloudRespModel doConsume(PayCloudReqModel reqModel, String publicKey, String platUri) throws Exception {
        return doConsumeExtService(reqModel, publicKey, platUri);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel reqData,String publicKey) {
        // Null means no extra checks; the base class then reports success.
        return null;
    }
}
