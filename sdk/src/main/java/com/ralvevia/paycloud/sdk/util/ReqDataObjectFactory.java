/*
 * Builds PayCloudReqModel objects from plain string arguments for the SF quick-pay consume and
 * order-query calls and for the KY gateway consume call. One eagerly created instance is reached
 * through getInstance and holds no other state, so every caller shares the same stateless factory.
 * Each builder starts from a new model and copies its arguments onto it. The two consume builders
 * also generate an order id and a transaction time from the clock when those arguments are blank.
 */
package com.ralvevia.paycloud.sdk.util;

import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * 请求参数集生产工厂
 */
public class ReqDataObjectFactory {
    /**
     * Created when the class loads. Because the constructor below is private, this is the only
     * instance.
     */
    private static ReqDataObjectFactory factory = new ReqDataObjectFactory();

    private ReqDataObjectFactory() {
    }

    public static ReqDataObjectFactory getInstance() {
        return factory;
    }

    /**
     * Every builder calls this, so returned models are never shared between requests.
     */
    private PayCloudReqModel getReqDataInstance() {
        return new PayCloudReqModel();
    }

    public PayCloudReqModel createSFQuickPayConsumeReqData(String appId,
                                                               String accNo,
                                                               String orderId,
                                                               String txnTime,
                                                               String txnAmt,
                                                               String channelType,
                                                               String version,
                                                               String frontUrl,
                                                               String backUrl) {
        PayCloudReqModel consumeModel = getReqDataInstance();
        consumeModel.setAppid(appId);
        consumeModel.setAccNo(accNo);
        // A blank orderId becomes the current time in yyyyMMddHHmmssS form, where S is
        // milliseconds without zero padding. At 10:30:00 and 5 ms the id ends in 1030005, and at
        // 123 ms it ends in 1030123. Two calls in the same millisecond produce the same id. The
        // formatter is created on each call, so no formatter instance is shared between threads.
        consumeModel.setOrderId(StringUtils.isBlank(orderId) ? new SimpleDateFormat("yyyyMMddHHmmssS").format(new Date()) : orderId);
        // A blank txnTime becomes the current time to the second, as 14 digits. It reads its own
        // new Date, so across a second boundary it can differ from a generated orderId.
        consumeModel.setTxnTime(StringUtils.isBlank(txnTime) ? new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) : txnTime);
        consumeModel.setTxnAmt(txnAmt);
        consumeModel.setChanneltype(channelType);
        consumeModel.setVersion(version);
        consumeModel.setFrontUrl(frontUrl);
        consumeModel.setBackUrl(backUrl);
        return consumeModel;
    }

    /**
     * Unlike the consume builders, this one copies a blank orderId or txnTime as given and
     * generates no defaults. The caller must therefore pass the values of the order being queried.
     */
    public PayCloudReqModel createSFQuickPayQueryOrderReqData(String appId, String orderId, String txnTime, String channelType, String version) {
        PayCloudReqModel queryOrderModel = getReqDataInstance();
        queryOrderModel.setAppid(appId);
        queryOrderModel.setOrderId(orderId);
        queryOrderModel.setTxnTime(txnTime);
        queryOrderModel.setChanneltype(channelType);
        queryOrderModel.setVersion(version);
        return queryOrderModel;
    }

    /**
     * KY网关支付接口数据组装
     */
    public PayCloudReqModel createKYPayGatewayConsumeReqData(String appId,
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
        PayCloudReqModel consumeModel = getReqDataInstance();
        consumeModel.setAppid(appId);
        consumeModel.setAccNo(accNo);
        // Same defaulting as in the SF consume builder: a blank order id becomes a millisecond
        // timestamp.
        consumeModel.setOrderId(StringUtils.isBlank(orderId) ? new SimpleDateFormat("yyyyMMddHHmmssS").format(new Date()) : orderId);
        consumeModel.setTxnTime(StringUtils.isBlank(txnTime) ? new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) : txnTime);
        consumeModel.setTxnAmt(txnAmt);
        consumeModel.setChanneltype(channelType);
        consumeModel.setVersion(version);
        consumeModel.setFrontUrl(frontUrl);
        consumeModel.setBackUrl(backUrl);
        // These five fields, together with accNo and txnAmt, are the ones
        // KYPayGatewayConsumeHandler.doExtValidate requires. None of them is checked here.
        consumeModel.setToBankName(toBankName);
        consumeModel.setToAccNo(toAccNo);
        consumeModel.setIdentityNo(identityNo);
        consumeModel.setRealName(realName);
        consumeModel.setUserFee(userFee);
        return consumeModel;
    }
}
