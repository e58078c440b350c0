package com.ralvevia.paycloud.sdk.handler;

import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

/**
 * @Description: 交易查询处理类
 */
public interface QueryHandler {

    /**
     * Returns the parsed JSON reply, or a result with success false if checks fail or the reply
     * is blank.
     */
    PayCloudRespModel doQuery(PayCloudReqModel reqModel, String publicKey,String platUri) throws Exception;
}
