/*
 * T0 gateway consume handler that builds a redirect form after checking seven payer and payee
 * fields. doConsume runs the base form path, which calls doExtValidate between the common checks
 * and encryption. Because this validator writes a default extension field into the request model,
 * the caller's object is changed by the call, and reusing it keeps that value.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

import org.apache.commons.lang.StringUtils;

public class UPGatewayT0ConsumeHandler extends PayCloudReqService implements ConsumeHandler {
    @Override
    public PayCloudRespModel doConsume(PayCloudReqModel reqModel, String publicKey, String platUri) throws Exception {
        return doConsumeService(reqModel, publicKey, platUri);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel reqData,String publicKey) {
        PayCloudRespModel jsonMessage = new PayCloudRespModel();
        jsonMessage.setSuccess(true);
        String accNo = reqData.getAccNo();
        String txnAmt = reqData.getTxnAmt();
        String toBankName = reqData.getToBankName();
        String toAccNo = reqData.getToAccNo();
        String identityCard = reqData.getIdentityNo();
        String realName = reqData.getRealName();
        String userFee = reqData.getUserFee();
        // On success extFiled is set on reqData itself when blank. Validation runs before
        // assembly, so that default goes into the encrypted JSON.
        if (StringUtils.isBlank(accNo) || StringUtils.isBlank(txnAmt) || StringUtils.isBlank(toBankName) || StringUtils.isBlank(toAccNo) || StringUtils.isBlank(identityCard) || StringUtils.isBlank(realName) || StringUtils.isBlank(userFee)) {
            // Any one blank field fails the whole request, and the message lists all seven names
            // rather than only the missing one.
            jsonMessage.setSuccess(false);
            jsonMessage.setMsg("交易银行卡|交易金额|到账银行名称|到账银行卡|身份证号|真实姓名|手续费 为必填，不能为空");
            return jsonMessage;
        }
        //扩展字段
        reqData.setExtFiled(StringUtils.isBlank(reqData.getExtFiled()) ? "护肤品" : reqData.getExtFiled());
        // Reached only when all seven fields are non-blank, after the extension default is in
        // place.
        return jsonMessage;
    }
}
