package com.ralvevia.paycloud.sdk.util;

import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Stateless singleton shared by all callers. Each method returns a new model, so callers never
 * share a returned object.
 */
public class ReqObjectFactory {

	private static ReqObjectFactory factory = new ReqObjectFactory();
	
	// private default construcor
	private ReqObjectFactory() {}
	
	public static ReqObjectFactory getInstance() {
		return factory;
	}
	
	// create request data object
	private PayCloudReqModel getReqDataInstance() {
		return new PayCloudReqModel();
	}
	/**
	 * SFPay接口
	 * @param appId
	 * @param accNo
	 * @param orderId
	 * @param txnTime
	 * @param txnAmt
	 * @param channelType
	 * @param version
	 * @param frontUrl
	 * @param backUrl
	 * @return
	 */
	public PayCloudReqModel createSFQuickPayConsumeReqData(
			String appId,
			String accNo,
			String orderId,
			String txnTime,
			String txnAmt,
			String channelType,
			String version,
			String frontUrl,
			String backUrl) {
		PayCloudReqModel reqModel = getReqDataInstance();
		reqModel.setAppid(appId);
		reqModel.setAccNo(accNo);
		// A blank order id becomes a local-time timestamp. The single "S" prints milliseconds
		// without padding, so 7 ms gives "...7" and 123 ms gives "...123": ids run from 15 to 17
		// characters. Two calls in the same millisecond get the same id.
		reqModel.setOrderId(
				StringUtils.isBlank(orderId) ?
						new SimpleDateFormat("yyyyMMddHHmmssS").format(new Date()) : orderId);
		// This default reads the clock separately from the order id default, so across a second
		// boundary the two values can differ by one second.
		reqModel.setTxnTime(
				StringUtils.isBlank(txnTime) ? 
						new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) : txnTime);
		reqModel.setTxnAmt(txnAmt);
		reqModel.setChanneltype(channelType);
		reqModel.setVersion(version);
		reqModel.setFrontUrl(frontUrl);
		reqModel.setBackUrl(backUrl);
		return reqModel;
	}
	
	/**
	 * SFPay
	 * @param appId
	 * @param orderId
	 * @param txnTime
	 * @param channelType
	 * @param version
	 * @return
	 */
	public PayCloudReqModel createSFQuickPayQueryOrderReqData(
			String appId,
			String orderId,
			String txnTime,
			String channelType,
			String version) {
		// The delegate takes channelType before orderId. The arguments are reordered on purpose,
		// and swapping them would silently mix the fields.
		return createUnionPayQueryReqData(
				appId,
				channelType,
				orderId,
				txnTime,
				version);
	}

	/**
	 * 快贝Pay接口
	 * @param appId
	 * @param accNo
	 * @param orderId
	 * @param txnTime
	 * @param txnAmt
	 * @param channelType
	 * @param version
	 * @param frontUrl
	 * @param backUrl
	 * @param toBankName
	 * @param toAccNo
	 * @param identityNo
	 * @param realName
	 * @param userFee
	 * @return
	 */
	public PayCloudReqModel createKYPayGatewayConsumeReqData(
			String appId,
			String accNo,
			String orderId,
			String txnTime,
			String txnAmt,
			String channelType,
			String version,
			String frontUrl,
			String backUrl,
			String toBankName,
			String toAccNo,
			String identityNo,
			String realName,
			String userFee) {
		PayCloudReqModel reqModel = getReqDataInstance();
		reqModel.setAppid(appId);
		reqModel.setAccNo(accNo);
		reqModel.setOrderId(
				StringUtils.isBlank(orderId) ?
				new SimpleDateFormat("yyyyMMddHHmmssS").format(new Date()) : orderId);
		reqModel.setTxnTime(
				StringUtils.isBlank(txnTime) ?
				new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) : txnTime);
		reqModel.setTxnAmt(txnAmt);
		reqModel.setChanneltype(channelType);
		reqModel.setVersion(version);
		reqModel.setFrontUrl(frontUrl);
		reqModel.setBackUrl(backUrl);
		reqModel.setToBankName(toBankName);
		reqModel.setToAccNo(toAccNo);
		reqModel.setIdentityNo(identityNo);
		reqModel.setRealName(realName);
		reqModel.setUserFee(userFee);
		return reqModel;
	}
	
	/**
	 * UnionpayPay接口
	 * @param appid
	 * @param channelType
	 * @param accNo
	 * @param orderId
	 * @param txnAmt
	 * @param txnTime
	 * @param version
	 * @param frontUrl
	 * @param backUrl
	 * @return
	 */
	public PayCloudReqModel createUnionPayConsumeReqData(
			String appid,
			String channelType,
			String accNo,
			String orderId,
			String txnAmt,
			String txnTime,
			String version,
			String frontUrl,
			String backUrl) {
		PayCloudReqModel reqModel = getReqDataInstance();
		reqModel.setAppid(appid);
		reqModel.setAccNo(accNo);
		reqModel.setOrderId(
				StringUtils.isBlank(orderId) ?
				new SimpleDateFormat("yyyyMMddHHmmssS").format(new Date()) : orderId);
		// Formatters are created on each call because SimpleDateFormat is not thread-safe and this
		// singleton is shared.
		reqModel.setTxnTime(StringUtils.isBlank(txnTime) ? new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) : txnTime);
		reqModel.setTxnAmt(txnAmt);
		reqModel.setChanneltype(channelType);
		reqModel.setVersion(version);
		reqModel.setFrontUrl(frontUrl);
		reqModel.setBackUrl(backUrl);
		return reqModel;
	}
	
	/**
	 * Query data gets no defaults: a blank orderId or txnTime is passed through unchanged, unlike
	 * the consume builders.
	 */
	public PayCloudReqModel createUnionPayQueryReqData(
			String appid,
			String channelType,
			String orderId,
			String txnTime,
			String version) {
		PayCloudReqModel reqModel = getReqDataInstance();
		reqModel.setAppid(appid);
		reqModel.setOrderId(orderId);
		reqModel.setTxnTime(txnTime);
		reqModel.setChanneltype(channelType);
		reqModel.setVersion(version);
		return reqModel;
	}
	
	public PayCloudReqModel createUnionPayAppQueryReqData(
			String appid,
			String channelType,
			String orderId,
			String txnTime,
			String version) {
		return createUnionPayQueryReqData(
				appid,
				channelType,
				orderId,
				txnTime,
				version);
	}
	
	/**
	 * No accNo, URLs or blank-value defaults are set here. Only the six given fields end up in the
	 * model.
	 */
	public PayCloudReqModel createUnionPayAppReqData(
			String appid,
			String channelType,
			String txnAmt,
			String orderId,
			String txnTime,
			String version) {
		PayCloudReqModel reqModel = getReqDataInstance();
		reqModel.setAppid(appid);
		reqModel.setOrderId(orderId);
		reqModel.setTxnAmt(txnAmt);
		reqModel.setTxnTime(txnTime);
		reqModel.setChanneltype(channelType);
		reqModel.setVersion(version);
		return reqModel;
	}
}
