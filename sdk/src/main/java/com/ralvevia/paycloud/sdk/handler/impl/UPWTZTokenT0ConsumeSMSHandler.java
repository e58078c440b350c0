/*
 * Checks that a token-based T0 SMS consume request carries its seven required fields, fills in a
 * default transaction summary, and passes the consume call itself to the inherited
 * doConsumeExtService.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.ConsumeHandler;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

import org.apache.commons.lang.StringUtils;

public class UPWTZTokenT0ConsumeSMSHandler extends PayCloudReqService implements ConsumeHandler {

	@Override
	public PayCloudRespModel doConsume(PayCloudReqModel reqData, String paycloudPubKey, String reqUrl) throws Exception {

		// Passes the same three arguments straight to the inherited doConsumeExtService and does
		// nothing to reqData first.
		return doConsumeExtService(reqData, paycloudPubKey, reqUrl);
	}

	@Override
	public PayCloudRespModel doExtValidate(PayCloudReqModel reqData, String paycloudPubKey) {
		// The result starts as success, so it stays successful unless the blank check below fails.
		PayCloudRespModel jsonMessage = new PayCloudRespModel();
		jsonMessage.setSuccess(true);

		/****************************
		 * 扩展验证
		 *******************************/
		String token = reqData.getToken();// 交易令牌
		String txnAmt = reqData.getTxnAmt();// 交易金额
		String toBankName = reqData.getToBankName();// 到账银行名称
		String toAccNo = reqData.getToAccNo();// 到账银行卡
		String identityCard = reqData.getIdentityNo();// 身份证号
		String realName = reqData.getRealName();// 真实姓名
		String userFee = reqData.getUserFee();// 手续费

		// StringUtils.isBlank treats null, empty and whitespace-only text as blank, so a userFee
		// of " " is rejected just like a missing one.
		if (StringUtils.isBlank(token) || StringUtils.isBlank(txnAmt) || StringUtils.isBlank(toBankName) || StringUtils.isBlank(toAccNo)
				|| StringUtils.isBlank(identityCard) || StringUtils.isBlank(realName) || StringUtils.isBlank(userFee)) {
			jsonMessage.setSuccess(false);
			jsonMessage.setMsg("交易令牌|交易金额|到账银行名称|到账银行卡|身份证号|真实姓名|手续费 为必填，不能为空");
			return jsonMessage;
		}
		String extFiled = reqData.getExtFiled();// 交易摘要
		// This changes the caller's reqData in place, and runs only after every required field has
		// passed, because a failed check returns before this line.
		reqData.setExtFiled(StringUtils.isBlank(extFiled) ? "护肤品" : extFiled);

		return jsonMessage;
	}
}
