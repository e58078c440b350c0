/*
 * Declares one generic execute call: request model, merchant public key and platform URL template
 * in, response out.
 */
package com.ralvevia.paycloud.sdk.handler;

import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

/**
 * @Description: 执行接口
 */
public interface RegisterHandler {

    PayCloudRespModel doExecute(PayCloudReqModel reqModel, String publicKey, String platUri) throws Exception;
}
