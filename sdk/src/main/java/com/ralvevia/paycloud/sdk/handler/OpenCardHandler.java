/*
 * Declares one open-card call taking a request model, merchant public key and platform URL
 * template.
 */
package com.ralvevia.paycloud.sdk.handler;

import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

public interface OpenCardHandler {

    PayCloudRespModel doOpenCard(PayCloudReqModel reqModel, String publicKey,String platUri) throws Exception;
}
