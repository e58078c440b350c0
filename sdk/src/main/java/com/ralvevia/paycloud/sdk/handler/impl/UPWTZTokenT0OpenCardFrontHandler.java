/*
 * Opens a card by handing the request, public key and URL unchanged to the inherited
 * doOpenCardService, and adds a validation step that reports a failure in its returned response
 * model instead of throwing.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.OpenCardHandler;
import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

import org.apache.commons.lang.StringUtils;

public class UPWTZTokenT0OpenCardFrontHandler extends PayCloudReqService implements OpenCardHandler {

	@Override
	public PayCloudRespModel doOpenCard(PayCloudReqModel reqData, String paycloudPubKey, String reqUrl) throws Exception {
		
		return doOpenCardService(reqData, paycloudPubKey, reqUrl);
	}

	@Override
	public PayCloudRespModel doExtValidate(PayCloudReqModel reqData, String paycloudPubKey) {
		PayCloudRespModel jsonMessage = new PayCloudRespModel();
		// Success starts as true, so a request with a card number gets this model back with no
		// message set.
		jsonMessage.setSuccess(true);
		
		String accNo = reqData.getAccNo();// 交易银行卡
		// Only the card number is checked here, and whitespace-only counts as blank. No other
		// request field is checked before doOpenCardService.
		if (StringUtils.isBlank(accNo)) {
			jsonMessage.setSuccess(false);
			jsonMessage.setMsg("交易银行卡 为必填，不能为空");
			return jsonMessage;
		}
		return jsonMessage;
	}
}
