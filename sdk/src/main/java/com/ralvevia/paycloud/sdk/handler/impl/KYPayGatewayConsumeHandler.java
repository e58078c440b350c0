/*
 * Sends KY gateway consume requests and checks their channel-specific fields. doConsume passes the
 * request model and public key to the inherited doConsumeService together with a fixed URL
 * template. doExtValidate rejects a model that lacks any of seven required fields, and otherwise
 * fills in a default extension field on that same model.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

import org.apache.commons.lang.StringUtils;

public class KYPayGatewayConsumeHandler extends PayCloudReqService implements ConsumeHandler {

    @Override
    public PayCloudRespModel doConsume(PayCloudReqModel consumeModel, String publicKey, String platUri) throws Exception {
        // The platUri argument is ignored here. The template keeps two %s placeholders, which are
        // passed on unfilled.
        return doConsumeService(consumeModel, publicKey, "http://localhost:8080/paycloud-openapi/api/ky/gateway/to/getform/%s/%s");
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel consumeModel, String publicKey) {
        PayCloudRespModel jsonMessage = new PayCloudRespModel();
        jsonMessage.setSuccess(true);
        String accNo = consumeModel.getAccNo();
        String txnAmt = consumeModel.getTxnAmt();
        String toBankName = consumeModel.getToBankName();
        String toAccNo = consumeModel.getToAccNo();
        String identityCard = consumeModel.getIdentityNo();
        String realName = consumeModel.getRealName();
        String userFee = consumeModel.getUserFee();
        // isBlank counts null, empty and whitespace-only strings, so a value of " " fails. Any
        // single blank field gives one combined error message.
        if (StringUtils.isBlank(accNo) || StringUtils.isBlank(txnAmt) || StringUtils.isBlank(toBankName) || StringUtils.isBlank(toAccNo)
                || StringUtils.isBlank(identityCard) || StringUtils.isBlank(realName) || StringUtils.isBlank(userFee)) {
            jsonMessage.setSuccess(false);
            jsonMessage.setMsg("交易银行卡|交易金额|到账银行名称|到账银行卡|身份证号|真实姓名|手续费 为必填，不能为空");
            return jsonMessage;
        }
        // Only a blank extension field gets the default product description; a value the caller
        // supplied is kept. The caller's model is changed in place.
        consumeModel.setExtFiled(StringUtils.isBlank(consumeModel.getExtFiled()) ? "护肤品" : consumeModel.getExtFiled());// 商品描述
        return jsonMessage;
    }
}
