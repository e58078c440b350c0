/*
 * Queries an order by handing the request to the base class's encrypted JSON post.
 */
package com.ralvevia.paycloud.sdk.handler.impl;

import com.ralvevia.paycloud.sdk.handler.PayCloudReqService;
import com.ralvevia.paycloud.sdk.handler.QueryHandler;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;

/**
 * @Description: 平台提供查询接口
 */
public class PaycloudPlatOrderQueryHandler extends PayCloudReqService implements QueryHandler {
    @Override
    public PayCloudRespModel doQuery(PayCloudReqModel reqModel, String publicKey, String platUri) throws Exception {
        return doQueryOrderService(reqModel, publicKey, platUri);
    }

    @Override
    public PayCloudRespModel doExtValidate(PayCloudReqModel reqData, String publicKey) {
        // Null tells the base validator there is no extra check, so only app id, channel type and
        // key are checked.
        return null;
    }
}
