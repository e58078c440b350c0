/*
 * Sends SF quick-pay consume requests through the inherited doConsumeService to
 * SDKConstant.SF_QUICK_PAY_CONSUME_URL, ignoring platUri. doExtValidate requires a non-blank
 * amount, card number and back URL.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.constant.SDKConstant;
import com.ralvevia.paycloud.sdk.handler.ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

import org.apache.commons.lang.StringUtils;

public class SFQuickPayConsumeHandler extends PayCloudReqService implements ConsumeHandler {

    @Override
    public PayCloudRespModel doConsume(PayCloudReqModel consumeModel, String publicKey, String platUri) throws Exception {
        return doConsumeService(consumeModel, publicKey, SDKConstant.SF_QUICK_PAY_CONSUME_URL);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel consumeModel, String publicKey) {
        PayCloudRespModel jsonMessage = new PayCloudRespModel();
        jsonMessage.setSuccess(true);

        String txnAmt = consumeModel.getTxnAmt();
        String accNo = consumeModel.getAccNo();
        String backUrl = consumeModel.getBackUrl();

        // Only these three fields are checked. The model is left unchanged whether validation
        // passes or fails.
        if (StringUtils.isBlank(txnAmt)
                || StringUtils.isBlank(accNo)
                || StringUtils.isBlank(backUrl)) {
            jsonMessage.setSuccess(false);
            jsonMessage.setMsg("app id|通道类型|订单号|订单金额|订单时间|交易卡号 为必填，不能为空");
            return jsonMessage;
        }

        return jsonMessage;
    }

}
