package com.ralvevia.paycloud.sdk.util;

import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Eagerly created singleton with no state. It only assembles PayCloudReqModel objects and checks
 * no field, so blank values pass through to the handlers' doExtValidate.
 */
public class ReqObjectFactory {

	private static ReqObjectFactory factory = new ReqObjectFactory();

	private ReqObjectFactory() {

	}

	public static ReqObjectFactory getInstance() {
		return factory;
	}

	/**
	 * Each builder starts from a fresh model, so returned requests never share state.
	 */
	private PayCloudReqModel getReqDataInstance() {

		return new PayCloudReqModel();
	}

	/**
	 * 创建网关消费交易实体对象
	 * 
	 * @param appId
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
	public PayCloudReqModel createUPGatewayConsumeReqData(String appId, String channelType, String accNo, String orderId, String txnAmt, String txnTime, String version,
			String frontUrl, String backUrl) {

		// This builder and the SF, KY and UnionPay consume builders fill in orderId and txnTime
		// when they are blank. The other builders pass null or empty values through unchanged.
		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);// 商户appid
		reqData.setAccNo(accNo);// 主账号
		// A blank orderId becomes a timestamp whose milliseconds ('S') are not padded. For
		// example, 7 ms adds one digit and 123 ms adds three, so ids run from 15 to 17 characters.
		// Two calls in the same millisecond get the same id. A new SimpleDateFormat is made per
		// call, so the non-thread-safe formatter is never shared.
		reqData.setOrderId(StringUtils.isBlank(orderId) ? new SimpleDateFormat("yyyyMMddHHmmssS").format(new Date()) : orderId);// 商户订单号
		// Each default reads its own new Date(), so a generated orderId and txnTime can fall in
		// different seconds. Both use the JVM default time zone.
		reqData.setTxnTime(StringUtils.isBlank(txnTime) ? new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) : txnTime);// 订单发送时间，格式为YYYYMMDDhhmmss
		reqData.setTxnAmt(txnAmt);// 交易金额
		reqData.setChanneltype(channelType);
		reqData.setVersion(version);// 版本号
		reqData.setFrontUrl(frontUrl);// 前台通知地址
		reqData.setBackUrl(backUrl);// 后台通知地址

		return reqData;
	}

	/**
	 * 创建订单查询交易实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param orderId
	 * @param txnTime
	 * @param paymentType
	 * @param version
	 * @return
	 */
	public PayCloudReqModel createPaycloudOrderQueryReqData(String appId, String channelType, String orderId, String txnTime, String paymentType, String version) {

		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);// 商户appid
		reqData.setOrderId(orderId);// 商户订单号
		reqData.setTxnTime(txnTime);// 交易时间
		reqData.setChanneltype(channelType);
		reqData.setPaymentType(paymentType);// 交易方式
		reqData.setVersion(version);// 版本号

		return reqData;
	}

	/**
	 * 创建免密支付交易实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param accNo
	 * @param orderId
	 * @param txnAmt
	 * @param txnTime
	 * @param realName
	 * @param identityNo
	 * @param phoneNo
	 * @param toBankName
	 * @param toAccNo
	 * @param userFee
	 * @param extFiled
	 * @param version
	 * @param frontUrl
	 * @param backUrl
	 * @return
	 */
	public PayCloudReqModel createUPGatewayT0ConsumeReqData(String appId, String channelType, String accNo, String orderId, String txnAmt, String txnTime, String realName,
			String identityNo, String phoneNo, String toBankName, String toAccNo, String userFee, String extFiled, String version, String frontUrl, String backUrl) {

		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);// 商户appid
		reqData.setAccNo(accNo);// 主账号
		reqData.setOrderId(orderId);// 商户订单号
		reqData.setTxnTime(txnTime);// 订单发送时间，格式为YYYYMMDDhhmmss
		reqData.setTxnAmt(txnAmt);// 交易金额
		reqData.setIdentityNo(identityNo);// 身份证号
		reqData.setPhoneNo(phoneNo);// 银行预留手机号
		reqData.setRealName(realName);// 真实姓名
		reqData.setToAccNo(toAccNo);// 到账银行卡号
		reqData.setToBankName(toBankName);// 银行卡开户行
		reqData.setUserFee(userFee);// 用户手续费
		// A blank summary gets a default text here. The T0 token SMS handler applies its own,
		// different default during validation.
		reqData.setExtFiled(StringUtils.isBlank(extFiled) ? "化妆品" : extFiled);// 交易摘要
		reqData.setChanneltype(channelType);
		reqData.setVersion(version);// 版本号
		reqData.setFrontUrl(frontUrl);// 前台通知地址
		reqData.setBackUrl(backUrl);// 后台通知地址

		return reqData;
	}

	/**
	 * 创建动态控件页面消费APP交易实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param accNo
	 * @param txnAmt
	 * @param orderId
	 * @param txnTime
	 * @param backUrl
	 * @param version
	 * @return
	 */
	public PayCloudReqModel createUPAppCtrlReqData(String appId, String channelType, String accNo, String txnAmt, String orderId, String txnTime, String backUrl, String version) {

		// The parameter order differs from the other builders, with txnAmt before orderId. All
		// parameters are Strings, so a swapped argument still compiles.
		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);// 商户appid
		reqData.setOrderId(orderId);// 商户订单号
		reqData.setAccNo(accNo);// 银行卡号
		reqData.setTxnAmt(txnAmt);// 交易金额
		reqData.setTxnTime(txnTime);// 交易时间，格式为YYYYMMDDhhmmss
		reqData.setBackUrl(backUrl);// 支付返回地址
		reqData.setChanneltype(channelType);
		reqData.setVersion(version);// 版本号

		return reqData;
	}

	/**
	 * 创建维天昭交易Token开卡交易实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param accNo
	 * @param orderId
	 * @param txnTime
	 * @param version
	 * @param frontUrl
	 * @param backUrl
	 * @return
	 */
	public PayCloudReqModel createUPWTZTokenT0OpenCardFrontReqData(String appId, String channelType, String accNo, String orderId, String txnTime, String version, String frontUrl,
			String backUrl) {

		// This builder is also used for the T1 open-card request through
		// createUPWTZTokenOpenCardFrontReqData, so a change here changes both.
		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);// 商户appid
		reqData.setAccNo(accNo);// 主账号
		reqData.setOrderId(orderId);// 商户订单号
		reqData.setTxnTime(txnTime);// 交易时间，格式为YYYYMMDDhhmmss
		reqData.setChanneltype(channelType);
		reqData.setVersion(version);// 版本号
		reqData.setFrontUrl(frontUrl);// 前台通知地址
		reqData.setBackUrl(backUrl);// 后台通知地址

		return reqData;
	}

	/**
	 * 创建维天昭交易Token发送短信实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param token
	 * @param orderId
	 * @param txnAmt
	 * @param txnTime
	 * @param realName
	 * @param identityNo
	 * @param phoneNo
	 * @param toBankName
	 * @param toAccNo
	 * @param userFee
	 * @param version
	 * @return
	 */
	public PayCloudReqModel createUPWTZTokenT0ConsumeSMSReqData(String appId, String channelType, String token, String orderId, String txnAmt, String txnTime, String realName,
			String identityNo, String phoneNo, String toBankName, String toAccNo, String userFee, String version) {

		// No summary is set here. UPWTZTokenT0ConsumeSMSHandler.doExtValidate fills in a default
		// when it is blank. It rejects the request if the token, amount, bank name, target card,
		// ID number, real name or fee is blank. phoneNo is not checked there.
		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);// 商户appid
		reqData.setToken(token);// 维天昭交易令牌
		reqData.setOrderId(orderId);// 商户订单号
		reqData.setTxnTime(txnTime);// 订单发送时间，格式为YYYYMMDDhhmmss
		reqData.setTxnAmt(txnAmt);// 交易金额
		reqData.setIdentityNo(identityNo);// 身份证号
		reqData.setPhoneNo(phoneNo);// 银行预留手机号
		reqData.setRealName(realName);// 真实姓名
		reqData.setToAccNo(toAccNo);// 到账银行卡号
		reqData.setToBankName(toBankName);// 银行卡开户行
		reqData.setUserFee(userFee);// 用户手续费
		reqData.setChanneltype(channelType);
		reqData.setVersion(version);// 版本号

		return reqData;
	}

	/**
	 * 创建维天昭交易Token扣款实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param txnAmt
	 * @param orderId
	 * @param txnTime
	 * @param token
	 * @param smsCode
	 * @param frontUrl
	 * @param backUrl
	 * @param version
	 * @return
	 */
	public PayCloudReqModel createUPWTZTokenT0ConsumeReqData(String appId, String channelType, String txnAmt, String orderId, String txnTime, String token, String smsCode,
			String frontUrl, String backUrl, String version) {

		// Like createUPAppCtrlReqData, this takes txnAmt before orderId. It also adds smsCode to
		// the token fields.
		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);// 商户appid
		reqData.setOrderId(orderId);// 商户订单号
		reqData.setTxnAmt(txnAmt);// 交易金额
		reqData.setTxnTime(txnTime);// 交易时间，格式为YYYYMMDDhhmmss
		reqData.setToken(token);// 维天昭交易令牌
		reqData.setSmsCode(smsCode);// 短信验证码
		reqData.setFrontUrl(frontUrl);// 前台通知地址
		reqData.setBackUrl(backUrl);// 后台通知地址
		reqData.setChanneltype(channelType);
		reqData.setVersion(version);// 版本号

		return reqData;
	}

	/**
	 * 创建维天昭交易T1Token开卡交易实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param accNo
	 * @param orderId
	 * @param txnTime
	 * @param version
	 * @param frontUrl
	 * @param backUrl
	 * @return
	 */
	public PayCloudReqModel createUPWTZTokenOpenCardFrontReqData(String appId, String channelType, String accNo, String orderId, String txnTime, String version, String frontUrl,
			String backUrl) {

		// Delegates to the T0 builder, so the T1 open-card request carries exactly the same
		// fields.
		return createUPWTZTokenT0OpenCardFrontReqData(appId, channelType, accNo, orderId, txnTime, version, frontUrl, backUrl);
	}

	/**
	 * 创建维天昭交易T1Token发送短信实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param token
	 * @param phoneNo
	 * @param orderId
	 * @param txnAmt
	 * @param txnTime
	 * @param version
	 * @return
	 */
	public PayCloudReqModel createUPWTZTokenConsumeSMSReqData(String appId, String channelType, String token, String phoneNo, String orderId, String txnAmt, String txnTime, String version) {

		// The T1 SMS request carries only token, phone number, order, time and amount. The payee
		// and fee fields of the T0 variant are not set.
		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);// 商户appid
		reqData.setToken(token);// 维天昭交易令牌
		reqData.setPhoneNo(phoneNo);// 手机号
		reqData.setOrderId(orderId);// 商户订单号
		reqData.setTxnTime(txnTime);// 订单发送时间，格式为YYYYMMDDhhmmss
		reqData.setTxnAmt(txnAmt);// 交易金额
		reqData.setChanneltype(channelType);
		reqData.setVersion(version);// 版本号

		return reqData;
	}

	/**
	 * 创建维天昭交易T1Token扣款实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param txnAmt
	 * @param orderId
	 * @param txnTime
	 * @param token
	 * @param smsCode
	 * @param backUrl
	 * @param version
	 * @return
	 */
	public PayCloudReqModel createUPWTZTokenConsumeReqData(String appId, String channelType, String txnAmt, String orderId, String txnTime, String token, String smsCode,
			String backUrl, String version) {

		// Same as the T0 debit builder, except that no front notification URL is set.
		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);// 商户appid
		reqData.setOrderId(orderId);// 商户订单号
		reqData.setTxnAmt(txnAmt);// 交易金额
		reqData.setTxnTime(txnTime);// 交易时间，格式为YYYYMMDDhhmmss
		reqData.setToken(token);// 维天昭交易令牌
		reqData.setSmsCode(smsCode);// 短信验证码
		reqData.setBackUrl(backUrl);// 后台通知地址
		reqData.setChanneltype(channelType);
		reqData.setVersion(version);// 版本号

		return reqData;
	}

	/**
	 * 创建划拨通道商户入网实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param merCode
	 * @param merName
	 * @param realName
	 * @param merState
	 * @param merCity
	 * @param merAddress
	 * @param certType
	 * @param certId
	 * @param mobile
	 * @param accountId
	 * @param accountName
	 * @param bankName
	 * @param bankCode
	 * @param openBankName
	 * @param openBankCode
	 * @param openBankState
	 * @param openBankCity
	 * @param operFlag
	 * @param t0drawFee
	 * @param t0drawRate
	 * @param t1consFee
	 * @param t1consRate
	 * @param version
	 * @return
	 */
	public PayCloudReqModel createHpayMerRegisterReqData(String appId, String channelType, String merCode, String merName, String realName, String merState, String merCity,
			String merAddress, String certType, String certId, String mobile, String accountId, String accountName, String bankName, String bankCode, String openBankName,
			String openBankCode, String openBankState, String openBankCity, String operFlag, String t0drawFee, String t0drawRate, String t1consFee, String t1consRate, String version) {

		// Merchant fields are stored in the shared model under other names. merCode and merName go
		// to the terminal fields, and certType and certId to the idcard type and identity number.
		// mobile goes to the phone number, and accountId and accountName to the target account.
		// bankName and bankCode go to the target bank, and the openBank values to the terminal
		// open-bank fields.
		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);// 商户APPID
		reqData.setChanneltype(channelType);
		reqData.setVersion(version);// 版本号
		reqData.setTerminalMerCode(merCode);
		reqData.setTerminalMerName(merName);
		reqData.setRealName(realName);
		reqData.setTerminalMerState(merState);
		reqData.setTerminalMerCity(merCity);
		reqData.setTerminalMerAddress(merAddress);
		reqData.setIdcardType(certType);
		reqData.setIdentityNo(certId);
		reqData.setPhoneNo(mobile);
		reqData.setToAccNo(accountId);
		reqData.setToAccName(accountName);
		reqData.setToBankName(bankName);
		reqData.setToBankCode(bankCode);
		reqData.setTerminalOpenBankName(openBankName);
		reqData.setTerminalOpenBankCode(openBankCode);
		reqData.setTerminalOpenBankState(openBankState);
		reqData.setTerminalOpenBankCity(openBankCity);
		reqData.setOperFlag(operFlag);
		reqData.setT0drawFee(t0drawFee);
		reqData.setT0drawRate(t0drawRate);
		reqData.setT1consFee(t1consFee);
		reqData.setT1consRate(t1consRate);

		return reqData;
	}

	/**
	 * 创建划拨通道快捷实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param paycloudInsCode
	 * @param orderId
	 * @param txnTime
	 * @param txnAmt
	 * @param realName
	 * @param identityNo
	 * @param accNo
	 * @param phoneNo
	 * @param frontUrl
	 * @param backUrl
	 * @param version
	 * @return
	 */
	public PayCloudReqModel createHpayConsumeReqData(String appId, String channelType, String paycloudInsCode, String orderId, String txnTime, String txnAmt, String realName,
			String identityNo, String accNo, String phoneNo, String frontUrl, String backUrl, String version) {

		// paycloudInsCode is set only by this builder.
		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);// PAYCLOUD商户APPID
		reqData.setChanneltype(channelType);
		reqData.setVersion(version);// 版本号
		reqData.setPaycloudInsCode(paycloudInsCode);// PAYCLOUD机构号
		reqData.setOrderId(orderId);
		reqData.setTxnAmt(txnAmt);
		reqData.setTxnTime(txnTime);
		reqData.setRealName(realName);
		reqData.setIdentityNo(identityNo);
		reqData.setAccNo(accNo);
		reqData.setPhoneNo(phoneNo);
		reqData.setFrontUrl(frontUrl);
		reqData.setBackUrl(backUrl);

		return reqData;
	}

	/**
	 * 创建瑞通新网关入网和交易接口实体对象
	 * 
	 * @param appId
	 * @param channelType
	 * @param reqMethod
	 * @param orderId
	 * @param txnTime
	 * @param txnAmt
	 * @param extFiled
	 * @param phoneNo
	 * @param realName
	 * @param identityNo
	 * @param accNo
	 * @param paymentType
	 * @param toAccNo
	 * @param toAccName
	 * @param openBankState
	 * @param openBankCity
	 * @param toBankName
	 * @param frontUrl
	 * @param backUrl
	 * @param version
	 * @return
	 */
	public PayCloudReqModel createHrtxConsumeReqData(String appId, String channelType, String reqMethod, String orderId, String txnTime, String txnAmt, String extFiled, String phoneNo,
			String realName, String identityNo, String accNo, String paymentType, String toAccNo, String toAccName, String openBankState, String openBankCity, String toBankName,
			String frontUrl, String backUrl, String version) {

		// extFiled is passed through as given, with no default. openBankState and openBankCity
		// reuse the terminal open-bank fields of the merchant register request.
		PayCloudReqModel reqData = getReqDataInstance();
		reqData.setAppid(appId);
		reqData.setChanneltype(channelType);
		reqData.setVersion(version);// 版本号
		reqData.setReqMethod(reqMethod);// 请求方法
		reqData.setOrderId(orderId);
		reqData.setTxnTime(txnTime);
		reqData.setTxnAmt(txnAmt);
		reqData.setExtFiled(extFiled);
		reqData.setPhoneNo(phoneNo);
		reqData.setIdentityNo(identityNo);
		reqData.setAccNo(accNo);
		reqData.setPaymentType(paymentType);
		reqData.setToAccNo(toAccNo);
		reqData.setToAccName(toAccName);
		reqData.setTerminalOpenBankState(openBankState);
		reqData.setTerminalOpenBankCity(openBankCity);
		reqData.setRealName(realName);
		reqData.setToBankName(toBankName);
		reqData.setFrontUrl(frontUrl);
		reqData.setBackUrl(backUrl);

		return reqData;
	}

	/**
	 * 创建汇付宝高速代付实体对象
	 * 
	 * @param appId
	 * @param payAcctName
	 * @param payAcctNo
	 * @param channelType
	 * @param orderId
	 * @param txnTime
	 * @param certNo
	 * @param phones
	 * @param txnAmt
	 * @param userFee
	 * @param version
	 * @return
	 */
	public PayCloudReqModel createHFBankSDHighSpeedConsumeReqData(String appId, String payAcctName, String payAcctNo, String channelType, String orderId, String txnTime, String certNo,
			String phones, String txnAmt, String userFee, String version) {

		// The payer account name travels in the model's bankName field, and certNo in identityNo.
		PayCloudReqModel reqData = getReqDataInstance();

		reqData.setAppid(appId);
		reqData.setBankName(payAcctName);
		reqData.setAccNo(payAcctNo);
		reqData.setChanneltype(channelType);
		reqData.setOrderId(orderId);
		reqData.setTxnTime(txnTime);
		reqData.setIdentityNo(certNo);
		reqData.setPhoneNo(phones);
		reqData.setTxnAmt(txnAmt);
		reqData.setUserFee(userFee);
		reqData.setVersion(version);

		return reqData;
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
