package com.ralvevia.paycloud.example;

import com.ralvevia.paycloud.sdk.constant.SDKConstant;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;
import com.ralvevia.paycloud.sdk.util.ReqHandlerFactory;
import com.ralvevia.paycloud.sdk.util.ReqObjectFactory;
import com.ralvevia.paycloud.stubs.PlatformStandIn;

/**
 * A merchant back end's calls: a payout posted to the platform, a query of that order, and a
 * gateway consume form for the browser. Here the platform stand-in plays the platform.
 */
public class MerchantExample {

    public static void main(String[] args) throws Exception {
        PlatformStandIn platform = new PlatformStandIn(0);
        try {
            run(platform.getPublicKey(), "http://localhost:" + platform.getPort() + "/paycloud-openapi/api/");
        } finally {
            platform.stop();
        }
    }

    /** publicKey is the platform's Base64 RSA public key, platformUrl its open API's base URL. */
    static void run(String publicKey, String platformUrl) throws Exception {
        ReqObjectFactory objects = ReqObjectFactory.getInstance();
        ReqHandlerFactory handlers = ReqHandlerFactory.getInstance();
        String appId = "merchant-app-1";
        // Built once and reused by the query below, so both calls name the same order. Two runs in
        // the same millisecond would share an id.
        String orderId = "EX" + System.currentTimeMillis();

        PayCloudReqModel payout = objects.createHFBankSDHighSpeedConsumeReqData(appId, "Zhang San", "6222020000000000001", "HFBANK", orderId,
                "20261217120000", "110101199001011234", "13800000000", "10000", "200", SDKConstant.version);
        PayCloudRespModel reply = handlers.createHFBankSDHighSpeedConsumeHandler().doConsume(payout, publicKey, platformUrl + "hfbank/sd/consume/%s/%s");
        System.out.println("payout: success=" + reply.isSuccess() + " msg=" + reply.getMsg());

        // Passes the payout's orderId, channel and txnTime, with paymentType left null. This
        // builder fills in no defaults for blank values.
        PayCloudReqModel query = objects.createPaycloudOrderQueryReqData(appId, "HFBANK", orderId, "20261217120000", null, SDKConstant.version);
        reply = handlers.createPaycloudPlatOrderQueryHandler().doQuery(query, publicKey, platformUrl + "order/query/%s/%s");
        System.out.println("query: success=" + reply.isSuccess() + " msg=" + reply.getMsg());

        // orderId and txnTime are null, so this builder fills both from the clock: a
        // yyyyMMddHHmmssS id of 15 to 17 characters and a yyyyMMddHHmmss time.
        PayCloudReqModel consume = objects.createUPGatewayConsumeReqData(appId, "UP", "6222020000000000002", null, "5000", null, SDKConstant.version,
                "https://merchant.example/paid", "https://merchant.example/notify");
        reply = handlers.createUPGatewayConsumeHandler().doConsume(consume, publicKey, platformUrl + "up/gateway/consume/%s/%s");
        // For this form call, msg holds the form HTML, so it is printed from a new line.
        System.out.println("form: success=" + reply.isSuccess() + "\n" + reply.getMsg());
    }
}
