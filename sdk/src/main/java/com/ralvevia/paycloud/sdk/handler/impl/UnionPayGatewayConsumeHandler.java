/*
 * Sends gateway consume requests through the inherited doConsumeService to
 * SDKConstant.GATEWAY_CONSUME_URL, ignoring the platUri argument.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.constant.SDKConstant;
import com.ralvevia.paycloud.sdk.handler.ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

public class UnionPayGatewayConsumeHandler extends PayCloudReqService implements ConsumeHandler {
    @Override
    public PayCloudRespModel doConsume(PayCloudReqModel consumeModel, String publicKey, String platUri) throws Exception {
        return doConsumeService(consumeModel, publicKey, SDKConstant.GATEWAY_CONSUME_URL);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel consumeModel, String publicKey) {
        // No validation response is built for this channel, so callers get null instead of a
        // PayCloudRespModel.
        return null;
    }
}
