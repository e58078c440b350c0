/*
 * Gateway consume handler built on the base form path, so no network call is made here; the caller
 * must render the returned msg for the encrypted data field to reach the platform.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

/**
 * Returns a redirect form in msg; only the base checks apply.
 */
public class UPGatewayConsumeHandler extends PayCloudReqService implements ConsumeHandler {
    @Override
    public PayCloudRespModel doConsume(PayCloudReqModel reqModel, String publicKey, String platUri) throws Exception {
        return doConsumeService(reqModel, publicKey, platUri);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel reqData, String publicKey) {
        // No channel-specific fields are required.
        return null;
    }
}
