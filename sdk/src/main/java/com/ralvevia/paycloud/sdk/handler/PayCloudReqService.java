/*
 * Validates a payment request, encrypts its JSON form with the merchant public key into a single
 * "data" field, and sends it to a platform URL filled from a template with channel type, then app
 * id. The four service methods each run doReqDataValidate first, which calls the subclass hook
 * doExtValidate last. Consume and open card then return an auto-submitting HTML form in msg. Query
 * and consume ext post the data and parse the JSON reply.
 */
package com.ralvevia.paycloud.sdk.handler;

import com.alibaba.fastjson.JSON;
import com.ralvevia.paycloud.sdk.constant.SDKConstant;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;
import com.ralvevia.paycloud.sdk.util.Base64Util;
import com.ralvevia.paycloud.sdk.util.KeyGenerator;
import com.ralvevia.paycloud.sdk.util.PlatService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * @Description: 消费交易抽象处理类
 */
public abstract class PayCloudReqService {

    /**
     * Returns a result holding only an error message at the first failed check. A null from the
     * hook means pass and becomes a fresh success result, while a non-null hook result is returned
     * as is.
     */
    private PayCloudRespModel doReqDataValidate(PayCloudReqModel reqData, String publicKey) {
        PayCloudRespModel jsonMessage = new PayCloudRespModel();
        String appId = reqData.getAppid();
        String channelType = reqData.getChanneltype();

        // App id and channel type are checked first because they also fill the two %s of the
        // platform URL template.
        if (StringUtils.isBlank(appId) || StringUtils.isBlank(channelType)) {
            jsonMessage.setMsg("app id|渠道类型 为必填，不能为空");
            return jsonMessage;
        }
        if (StringUtils.isBlank(publicKey)){
            jsonMessage.setMsg("商户公钥 不能为空");
            return jsonMessage;
        }
        jsonMessage = doExtValidate(reqData, publicKey);
        if (jsonMessage == null) {
            jsonMessage = new PayCloudRespModel();
            jsonMessage.setSuccess(true);
            return jsonMessage;
        }
        return jsonMessage;
    }

    /**
     * Subclass hook: return null to accept, or a result whose success flag decides whether the
     * call goes on.
     */
    public abstract PayCloudRespModel doExtValidate(PayCloudReqModel reqData, String publicKey);

    /**
     * 处理 跳转前台消费
     *
     * @param reqData
     * @param publicKey
     * @param platUri
     * @return
     */
    protected PayCloudRespModel doConsumeService(PayCloudReqModel reqData, String publicKey, String platUri) throws Exception {
        PayCloudRespModel jsonMessage = doReqDataValidate(reqData, publicKey);
        if (jsonMessage != null && !jsonMessage.isSuccess()) {
            return jsonMessage;
        }
        // E.g. channel type "01", app id "app1" with GATEWAY_CONSUME_URL gives
        // ".../api/gateway/consume/01/app1".
        String html = PlatService.createAutoFormHtml(doAssembleData(reqData, publicKey), String.format(platUri, reqData.getChanneltype(), reqData.getAppid()), SDKConstant.encoding_UTF8);
        jsonMessage.setSuccess(true);
        // On success msg carries the form page rather than a text message, so callers must treat
        // it as HTML.
        jsonMessage.setMsg(html);
        return jsonMessage;
    }

    /**
     * 处理返回 JSON
     *
     * @param reqData
     * @param publicKey
     * @param platUri
     * @return
     */
    protected PayCloudRespModel doQueryOrderService(PayCloudReqModel reqData, String publicKey, String platUri) throws Exception {
        PayCloudRespModel jsonMessage = doReqDataValidate(reqData, publicKey);
        if (jsonMessage != null && !jsonMessage.isSuccess()) {
             return jsonMessage;
        }
        // The validation result is kept only so a blank reply can still be reported through it.
        String jsonString = PlatService.postAsString(doAssembleData(reqData, publicKey), String.format(platUri, reqData.getChanneltype(), reqData.getAppid()),SDKConstant.encoding_UTF8);
        return doParseReply(jsonString, jsonMessage);
    }

    /**
     * Same flow as the query, but for a consume whose platform answer is JSON instead of a form
     * page.
     */
    protected PayCloudRespModel doConsumeExtService(PayCloudReqModel reqData, String publicKey, String platUri) throws Exception {
        PayCloudRespModel jsonMessage = doReqDataValidate(reqData, publicKey);
        if (jsonMessage != null && !jsonMessage.isSuccess()) {
            return jsonMessage;
        }
        String url = String.format(platUri, reqData.getChanneltype(), reqData.getAppid());
        String jsonString = PlatService.postAsString(doAssembleData(reqData, publicKey), url,SDKConstant.encoding_UTF8);
        return doParseReply(jsonString, jsonMessage);
    }

    /**
     * The platform's JSON reply to a post. A blank reply is no answer from the platform, and
     * fails.
     */
    private PayCloudRespModel doParseReply(String jsonString, PayCloudRespModel jsonMessage) {
        if (StringUtils.isNotBlank(jsonString)) {
            // The parsed reply replaces the validation result entirely, so success and msg come
            // from the platform.
            jsonMessage = JSON.parseObject(jsonString, PayCloudRespModel.class);
        } else {
            jsonMessage.setSuccess(false);
            jsonMessage.setMsg("平台返回为空");
        }
        return jsonMessage;
    }

    /**
     * 组装请求数据
     *
     * @param reqData
     * @param publicKey
     * @return
     */
    protected Map<String, String> doAssembleData(PayCloudReqModel reqData, String publicKey) throws Exception {
        // The posted map holds one entry, "data"; no field of the request travels in clear.
        Map<String, String> reqMsg = new HashMap<String, String>();
        String jsonString = JSON.toJSONString(reqData);
        String data = "";
        try {
            // The whole request model is serialized to JSON, encrypted as UTF-8 bytes with the
            // public key, then Base64 encoded.
            byte[] encodeData = KeyGenerator.encryptByPublicKey(jsonString.getBytes(SDKConstant.encoding_UTF8), publicKey);
            data = Base64Util.encode(encodeData);
        } catch (Exception e) {
            // Any encryption or encoding failure surfaces as a plain Exception with this fixed
            // message.
            throw new Exception("解密失败");
        }
        reqMsg.put("data", data);
        return reqMsg;
    }

    /**
     * Same as doConsumeService but public, producing the open-card form for the caller to send on.
     */
    public PayCloudRespModel doOpenCardService(PayCloudReqModel reqData, String publicKey, String platUri) throws Exception {
        PayCloudRespModel jsonMessage = doReqDataValidate(reqData, publicKey);
        if (jsonMessage != null && !jsonMessage.isSuccess()) {
           return jsonMessage;
        }
        String html = PlatService.createAutoFormHtml(doAssembleData(reqData, publicKey), String.format(platUri, reqData.getChanneltype(), reqData.getAppid()), SDKConstant.encoding_UTF8);
        jsonMessage.setSuccess(true);
        jsonMessage.setMsg(html);
        return jsonMessage;
    }
}
