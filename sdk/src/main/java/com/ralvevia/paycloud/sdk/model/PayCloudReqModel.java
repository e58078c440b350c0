/*
 * Carries one request's fields, all as Strings, for every transaction type. Each ReqObjectFactory
 * builder sets only the fields its request needs and leaves the rest null. Several builders store
 * values under fields named for something else. The model checks and converts nothing, so blanks,
 * odd formats or non-numeric amounts reach the handlers' validation as given. Serialization reads
 * the getters, so each key follows its getter's name, and renaming a getter changes what is sent.
 */
package com.ralvevia.paycloud.sdk.model;

/**
 * 请求数据实体: the builders of ReqObjectFactory fill it, the handlers check it, and fastjson
 * writes it through its getters into the encrypted request.
 */
public class PayCloudReqModel {

    /**
     * Set by every builder from its first argument.
     */
    private String appid;
    private String channeltype;
    /**
     * Every builder copies it unchanged; the example passes SDKConstant.version.
     */
    private String version;
    /**
     * The UP gateway, SF, KY and UnionPay consume builders replace a blank value with a
     * yyyyMMddHHmmssS timestamp of 15 to 17 characters. All other builders, including the query
     * builders, store it as given.
     */
    private String orderId;
    /**
     * Expected as yyyyMMddHHmmss. The same four consume builders fill a blank value from the
     * clock, read separately from the orderId default.
     */
    private String txnTime;
    /**
     * Kept as text; no builder or setter parses or range-checks it.
     */
    private String txnAmt;
    /**
     * The HFBank payout builder stores the payer account number here.
     */
    private String accNo;
    /**
     * Builders differ: the app control and T1 token debit builders set only backUrl, and several
     * builders, the query ones among them, set neither URL.
     */
    private String frontUrl;
    private String backUrl;
    private String paymentType;
    /**
     * Set only by the four token builders; the two debit builders among them also set smsCode.
     */
    private String token;
    private String smsCode;
    private String phoneNo;
    private String realName;
    /**
     * Also holds certNo in the HFBank payout and certId in the merchant register request.
     */
    private String identityNo;
    /**
     * Set only by the merchant register builder, from certType.
     */
    private String idcardType;
    /**
     * In the merchant register request this holds accountId, and toAccName holds accountName.
     */
    private String toAccNo;
    private String toAccName;
    private String toBankName;
    /**
     * Set only by the merchant register builder, from bankCode.
     */
    private String toBankCode;
    /**
     * Set only by the HFBank payout builder, and there it holds the payer account name, not a bank
     * name.
     */
    private String bankName;
    private String userFee;
    /**
     * Only the T0 gateway consume builder puts a default text in for a blank value; the Hrtx
     * builder copies it as given.
     */
    private String extFiled;
    /**
     * Set only by the Hrtx builder.
     */
    private String reqMethod;
    /**
     * Set only by the Hpay consume builder.
     */
    private String paycloudInsCode;
    /**
     * These five merchant fields are set only by the merchant register builder, from merCode,
     * merName, merState, merCity and merAddress.
     */
    private String terminalMerCode;
    private String terminalMerName;
    private String terminalMerState;
    private String terminalMerCity;
    private String terminalMerAddress;
    /**
     * Name and code are set only by the register builder. State and city are also written by the
     * Hrtx builder from its openBankState and openBankCity.
     */
    private String terminalOpenBankName;
    private String terminalOpenBankCode;
    private String terminalOpenBankState;
    private String terminalOpenBankCity;
    /**
     * This flag and the four fee and rate fields after it are set only by the merchant register
     * builder.
     */
    private String operFlag;
    private String t0drawFee;
    private String t0drawRate;
    private String t1consFee;
    private String t1consRate;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getChanneltype() {
        return channeltype;
    }

    public void setChanneltype(String channeltype) {
        this.channeltype = channeltype;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getIdcardType() {
        return idcardType;
    }

    public void setIdcardType(String idcardType) {
        this.idcardType = idcardType;
    }

    public String getToAccNo() {
        return toAccNo;
    }

    public void setToAccNo(String toAccNo) {
        this.toAccNo = toAccNo;
    }

    public String getToAccName() {
        return toAccName;
    }

    public void setToAccName(String toAccName) {
        this.toAccName = toAccName;
    }

    public String getToBankName() {
        return toBankName;
    }

    public void setToBankName(String toBankName) {
        this.toBankName = toBankName;
    }

    public String getToBankCode() {
        return toBankCode;
    }

    public void setToBankCode(String toBankCode) {
        this.toBankCode = toBankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUserFee() {
        return userFee;
    }

    public void setUserFee(String userFee) {
        this.userFee = userFee;
    }

    public String getExtFiled() {
        return extFiled;
    }

    public void setExtFiled(String extFiled) {
        this.extFiled = extFiled;
    }

    public String getReqMethod() {
        return reqMethod;
    }

    public void setReqMethod(String reqMethod) {
        this.reqMethod = reqMethod;
    }

    public String getPaycloudInsCode() {
        return paycloudInsCode;
    }

    public void setPaycloudInsCode(String paycloudInsCode) {
        this.paycloudInsCode = paycloudInsCode;
    }

    public String getTerminalMerCode() {
        return terminalMerCode;
    }

    public void setTerminalMerCode(String terminalMerCode) {
        this.terminalMerCode = terminalMerCode;
    }

    public String getTerminalMerName() {
        return terminalMerName;
    }

    public void setTerminalMerName(String terminalMerName) {
        this.terminalMerName = terminalMerName;
    }

    public String getTerminalMerState() {
        return terminalMerState;
    }

    public void setTerminalMerState(String terminalMerState) {
        this.terminalMerState = terminalMerState;
    }

    public String getTerminalMerCity() {
        return terminalMerCity;
    }

    public void setTerminalMerCity(String terminalMerCity) {
        this.terminalMerCity = terminalMerCity;
    }

    public String getTerminalMerAddress() {
        return terminalMerAddress;
    }

    public void setTerminalMerAddress(String terminalMerAddress) {
        this.terminalMerAddress = terminalMerAddress;
    }

    public String getTerminalOpenBankName() {
        return terminalOpenBankName;
    }

    public void setTerminalOpenBankName(String terminalOpenBankName) {
        this.terminalOpenBankName = terminalOpenBankName;
    }

    public String getTerminalOpenBankCode() {
        return terminalOpenBankCode;
    }

    public void setTerminalOpenBankCode(String terminalOpenBankCode) {
        this.terminalOpenBankCode = terminalOpenBankCode;
    }

    public String getTerminalOpenBankState() {
        return terminalOpenBankState;
    }

    public void setTerminalOpenBankState(String terminalOpenBankState) {
        this.terminalOpenBankState = terminalOpenBankState;
    }

    public String getTerminalOpenBankCity() {
        return terminalOpenBankCity;
    }

    public void setTerminalOpenBankCity(String terminalOpenBankCity) {
        this.terminalOpenBankCity = terminalOpenBankCity;
    }

    public String getOperFlag() {
        return operFlag;
    }

    public void setOperFlag(String operFlag) {
        this.operFlag = operFlag;
    }

    public String getT0drawFee() {
        return t0drawFee;
    }

    public void setT0drawFee(String t0drawFee) {
        this.t0drawFee = t0drawFee;
    }

    public String getT0drawRate() {
        return t0drawRate;
    }

    public void setT0drawRate(String t0drawRate) {
        this.t0drawRate = t0drawRate;
    }

    public String getT1consFee() {
        return t1consFee;
    }

    public void setT1consFee(String t1consFee) {
        this.t1consFee = t1consFee;
    }

    public String getT1consRate() {
        return t1consRate;
    }

    public void setT1consRate(String t1consRate) {
        this.t1consRate = t1consRate;
    }
}
