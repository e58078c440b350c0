/*
 * Consume handler that requires a card number and an amount, checked only after the base class has
 * confirmed app id, channel type and public key. If any check fails, the request stops before
 * anything is encrypted or posted.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

import org.apache.commons.lang.StringUtils;

/**
 * Posts the encrypted request and returns the parsed JSON reply.
 */
public class HFBankSDHighSpeedConsumeHandler extends PayCloudReqService implements ConsumeHandler {
    @Override
    public PayCloudRespModel doConsume(PayCloudReqModel reqModel, String publicKey, String platUri) throws Exception {
        return doConsumeExtService(reqModel, publicKey, platUri);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel reqData,String publicKey) {
        PayCloudRespModel jsonMessage = new PayCloudRespModel();
        jsonMessage.setSuccess(true);
        String accNo = reqData.getAccNo();
        String txnAmt = reqData.getTxnAmt();
        // Blank means null, empty or whitespace only, so an amount of a single space is rejected
        // as missing.
        if (StringUtils.isBlank(accNo) || StringUtils.isBlank(txnAmt)) {
            jsonMessage.setSuccess(false);
            jsonMessage.setMsg("交易银行卡|交易金额 为必填，不能为空");
            return jsonMessage;
        }
        return jsonMessage;
    }
}
