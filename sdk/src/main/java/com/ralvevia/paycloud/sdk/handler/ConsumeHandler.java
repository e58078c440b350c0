/*
 * Declares one consume call: request model, merchant public key and platform URL template in,
 * response model out.
 */
package com.ralvevia.paycloud.sdk.handler;

import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

/**
 * @Description: 消费处理接口
 */
public interface ConsumeHandler {

    PayCloudRespModel doConsume(PayCloudReqModel reqModel, String publicKey,String platUri) throws Exception;
}
