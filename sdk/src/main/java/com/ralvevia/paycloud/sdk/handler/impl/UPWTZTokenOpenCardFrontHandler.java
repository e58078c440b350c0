/*
 * Front-end card-opening handler: after the base checks and a card-number check, the encrypted
 * model is wrapped into an auto-submitting form that posts to the formatted platUri. No amount is
 * required here.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.OpenCardHandler;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

import org.apache.commons.lang.StringUtils;

/**
 * @Description: 平台提供跳转前台开卡交易接口
 */
public class UPWTZTokenOpenCardFrontHandler extends PayCloudReqService implements OpenCardHandler {
    /**
     * Returns an HTML form in msg rather than a server reply.
     */
    @Override
    public PayCloudRespModel doOpenCard(PayCloudReqModel reqModel, String publicKey, String platUri) throws Exception {
        return doOpenCardService(reqModel, publicKey, platUri);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel reqData, String publicKey) {
        PayCloudRespModel jsonMessage = new PayCloudRespModel();
        jsonMessage.setSuccess(true);
        String accNo = reqData.getAccNo();
        // Only the card number is required; otherwise the result keeps success true, and
        // doOpenCardService then reuses this same object, putting the form HTML in msg.
        if (StringUtils.isBlank(accNo)) {
            jsonMessage.setSuccess(false);
            jsonMessage.setMsg("交易银行卡 为必填，不能为空");
            return jsonMessage;
        }
        return jsonMessage;
    }
}
