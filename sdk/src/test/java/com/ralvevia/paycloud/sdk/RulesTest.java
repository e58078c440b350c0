/*
 * Checks the rules under the channel operations. When fields are missing, the handlers tested
 * reject the request with one fixed message naming the check's whole field list, return a failed
 * reply and send nothing. Builders and handlers fill in a summary, order id and transaction time
 * when none is given. An empty platform reply counts as failure, and a key that isn't RSA makes
 * the call throw. The constants come from ChannelOperationsTest, and the URLs from StandIn, except
 * for one test that runs its own silent HTTP server.
 */
package com.ralvevia.paycloud.sdk;

import static com.ralvevia.paycloud.sdk.ChannelOperationsTest.APP;
import static com.ralvevia.paycloud.sdk.ChannelOperationsTest.BACK;
import static com.ralvevia.paycloud.sdk.ChannelOperationsTest.CARD;
import static com.ralvevia.paycloud.sdk.ChannelOperationsTest.FRONT;
import static com.ralvevia.paycloud.sdk.ChannelOperationsTest.TIME;
import static com.ralvevia.paycloud.sdk.ChannelOperationsTest.V;
import static com.ralvevia.paycloud.sdk.StandIn.KEY;
import static com.ralvevia.paycloud.sdk.StandIn.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;
import com.ralvevia.paycloud.sdk.util.ReqDataObjectFactory;
import com.ralvevia.paycloud.sdk.util.ReqHandlerFactory;
import com.ralvevia.paycloud.sdk.util.ReqObjectFactory;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;

/**
 * The rules that every channel operation rests on: the common checks, each shape of a handler's
 * own checks, the summary and order defaults, and a key that can't encrypt.
 */
public class RulesTest {

    final ReqObjectFactory objects = ReqObjectFactory.getInstance();
    final ReqHandlerFactory handlers = ReqHandlerFactory.getInstance();

    /** Failed and neither sent nor made a form: the message is the check's own. */
    static void assertRejected(PayCloudRespModel reply, String msg) {
        assertFalse(reply.isSuccess());
        assertEquals(msg, reply.getMsg());
    }

    /**
     * Builds a T0 token SMS request with every payee field filled and a fee of "1". Only the order
     * id and real name vary, so one test can blank just the name.
     */
    PayCloudReqModel t0Sms(String orderId, String realName) {
        return objects.createUPWTZTokenT0ConsumeSMSReqData(APP, "WTZT0", "tok", orderId, "100", TIME, realName, "110101199001011234", "13800000000", "ICBC",
                "6222020000000000009", "1", V);
    }

    @Test
    public void appIdChannelTypeAndKeyAreRequired() throws Exception {
        // One message covers both fields, so it is the same whether the app id or the channel type
        // is missing.
        String msg = "app id|渠道类型 为必填，不能为空";
        // An app id of one space counts as missing, not only null or empty.
        PayCloudReqModel noApp = objects.createUPAppCtrlReqData(" ", "UPAPP", CARD, "100", "R1", TIME, BACK, V);
        assertRejected(handlers.createUPAppCtrlConsumeHandler().doConsume(noApp, KEY, url("up/app")), msg);
        PayCloudReqModel noChannel = objects.createUPGatewayConsumeReqData(APP, null, CARD, "R1", "100", TIME, V, FRONT, BACK);
        assertRejected(handlers.createUPGatewayConsumeHandler().doConsume(noChannel, KEY, url("up/gateway")), msg);
        PayCloudReqModel noKey = objects.createUPAppCtrlReqData(APP, "UPAPP", CARD, "100", "R1", TIME, BACK, V);
        // An empty key gets its own message, separate from the field check.
        assertRejected(handlers.createUPAppCtrlConsumeHandler().doConsume(noKey, "", url("up/app")), "商户公钥 不能为空");
        // All three R1 requests were rejected, so the platform has no order R1 and answers not
        // found. This holds only while none of them is sent.
        assertRejected(handlers.createPaycloudPlatOrderQueryHandler().doQuery(noKey, KEY, url("order/query")), "order not found");
    }

    @Test
    public void cardAndAmountAreRequired() throws Exception {
        // Only the amount is empty, and the combined card-and-amount message comes back.
        PayCloudReqModel req = objects.createHFBankSDHighSpeedConsumeReqData(APP, "Li Si", CARD, "HF", "R2", TIME, "110101199001011234", "13800000000", "", "2", V);
        assertRejected(handlers.createHFBankSDHighSpeedConsumeHandler().doConsume(req, KEY, url("hfbank")), "交易银行卡|交易金额 为必填，不能为空");
    }

    @Test
    public void tokenAndAmountAreRequired() throws Exception {
        PayCloudReqModel req = objects.createUPWTZTokenConsumeSMSReqData(APP, "WTZ", null, "13800000000", "R3", "100", TIME, V);
        // The expected text has two spaces before its last words, and assertEquals needs it
        // character for character.
        assertRejected(handlers.createUPWTZTokenConsumeSMSHandler().doConsume(req, KEY, url("wtz/sms")), "交易令牌|交易金额  为必填，不能为空");
    }

    @Test
    public void cardIsRequiredToOpenACard() throws Exception {
        // A card of one space is treated as absent.
        PayCloudReqModel req = objects.createUPWTZTokenT0OpenCardFrontReqData(APP, "WTZT0", " ", "R4", TIME, V, FRONT, BACK);
        assertRejected(handlers.createUPWTZTokenT0OpenCardFrontHandler().doOpenCard(req, KEY, url("wtz/t0/card")), "交易银行卡 为必填，不能为空");
    }

    @Test
    public void payeeFieldsAreRequired() throws Exception {
        PayCloudReqModel sms = t0Sms("R5", "");
        // Only the real name is empty, yet the message lists all seven fields of this check.
        assertRejected(handlers.createUPWTZTokenT0ConsumeSMSHandler().doConsume(sms, KEY, url("wtz/t0/sms")),
                "交易令牌|交易金额|到账银行名称|到账银行卡|身份证号|真实姓名|手续费 为必填，不能为空");
        // The rejected request keeps a null summary. t0SummaryDefaults shows the handler filling
        // it on a successful send, so the default is applied only after the checks pass.
        assertEquals(null, sms.getExtFiled());
        PayCloudReqModel ky = objects.createKYPayGatewayConsumeReqData(APP, CARD, "R5", TIME, "100", "KY", V, FRONT, BACK, "ICBC", "6222020000000000009",
                "110101199001011234", "Li Si", null);
        // Only the last argument is null, the one the working KY call sets to "8". The same seven
        // fields come back, led by the card instead of the token.
        assertRejected(handlers.createKYPayGatewayConsumeHandler().doConsume(ky, KEY, null), "交易银行卡|交易金额|到账银行名称|到账银行卡|身份证号|真实姓名|手续费 为必填，不能为空");
    }

    @Test
    public void quickPayNeedsAmountCardAndCallback() throws Exception {
        PayCloudReqModel req = objects.createSFQuickPayConsumeReqData(APP, "", "R6", TIME, "100", "SF", V, FRONT, BACK);
        // An empty card number is rejected with the full list of six fields in the message.
        assertRejected(handlers.createSFQuickPayConsumeHanler().doConsume(req, KEY, null), "app id|通道类型|订单号|订单金额|订单时间|交易卡号 为必填，不能为空");
    }

    @Test
    public void t0SummaryDefaults() throws Exception {
        PayCloudReqModel form = objects.createUPGatewayT0ConsumeReqData(APP, "UPT0", CARD, "R7", "100", TIME, "Li Si", "110101199001011234", "13800000000", "ICBC",
                "6222020000000000009", "1", " ", V, FRONT, BACK);
        // A one-space summary argument makes the builder fill in its own default, which differs
        // from the handler's.
        assertEquals("化妆品", form.getExtFiled());
        // Cleared so that the handler's default can be seen after sending.
        form.setExtFiled(null);
        assertTrue(handlers.createUPGatewayT0ConsumeHandler().doConsume(form, KEY, url("up/t0")).isSuccess());
        // The handler wrote its default into the same model object it was given.
        assertEquals("护肤品", form.getExtFiled());
        PayCloudReqModel given = t0Sms("R7a", "Li Si");
        given.setExtFiled("鲜花");
        assertTrue(handlers.createUPWTZTokenT0ConsumeSMSHandler().doConsume(given, KEY, url("wtz/t0/sms")).isSuccess());
        // A summary that is already set is left as it is.
        assertEquals("鲜花", given.getExtFiled());
        // t0Sms leaves the summary null, so the platform should record the handler's default. The
        // query, with a null channel argument, reads it back as "extFiled".
        assertTrue(handlers.createUPWTZTokenT0ConsumeSMSHandler().doConsume(t0Sms("R7b", "Li Si"), KEY, url("wtz/t0/sms")).isSuccess());
        PayCloudReqModel query = objects.createPaycloudOrderQueryReqData(APP, "WTZT0", "R7b", TIME, null, V);
        assertTrue(handlers.createPaycloudPlatOrderQueryHandler().doQuery(query, KEY, url("order/query")).getMsg().contains("\"extFiled\":\"护肤品\""));
    }

    @Test
    public void consumeBuildersDefaultOrderIdAndTxnTime() {
        // The builders get order ids and times that are null, empty or one space, from both
        // ReqObjectFactory and ReqDataObjectFactory.
        PayCloudReqModel[] defaulted = {
                objects.createUPGatewayConsumeReqData(APP, "UP", CARD, null, "100", "", V, FRONT, BACK),
                objects.createSFQuickPayConsumeReqData(APP, CARD, " ", null, "100", "SF", V, FRONT, BACK),
                objects.createKYPayGatewayConsumeReqData(APP, CARD, "", " ", "100", "KY", V, FRONT, BACK, "ICBC", CARD, "1", "Li Si", "1"),
                objects.createUnionPayConsumeReqData(APP, "UNION", CARD, null, "100", null, V, FRONT, BACK),
                ReqDataObjectFactory.getInstance().createSFQuickPayConsumeReqData(APP, CARD, null, null, "100", "SF", V, FRONT, BACK),
                ReqDataObjectFactory.getInstance().createKYPayGatewayConsumeReqData(APP, CARD, null, null, "100", "KY", V, FRONT, BACK, "ICBC", CARD, "1", "Li Si", "1") };
        for (PayCloudReqModel req : defaulted) {
            // A defaulted order id is "20" plus 13 to 15 digits, 15 to 17 in all. A defaulted time
            // is "20" plus 12 digits, 14 in all, the same length as TIME.
            assertTrue(req.getOrderId(), req.getOrderId().matches("20\\d{13,15}"));
            assertTrue(req.getTxnTime(), req.getTxnTime().matches("20\\d{12}"));
        }
        PayCloudReqModel given = objects.createUnionPayConsumeReqData(APP, "UNION", CARD, "R8", "100", TIME, V, FRONT, BACK);
        // Given values are kept unchanged. Joining the two checks both in one assertion, expecting
        // "R820261217120000".
        assertEquals("R8" + TIME, given.getOrderId() + given.getTxnTime());
    }

    @Test
    public void anEmptyReplyIsNoSuccess() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress.
        HttpServer silent = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        silent.createContext("/", exchange -> {
            // A length of -1 sends the headers with no body, so the handler gets a 200 reply with
            // nothing in it.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        silent.start();
        try {
            // Same two-placeholder shape as the StandIn URLs, so the handlers can format channel
            // type and app id into it.
            String platUri = "http://localhost:" + silent.getAddress().getPort() + "/%s/%s";
            PayCloudReqModel pay = objects.createHFBankSDHighSpeedConsumeReqData(APP, "Li Si", CARD, "HF", "R10", TIME, "110101199001011234", "13800000000", "100", "2", V);
            // The consume and the query both turn an empty body into the same failed reply instead
            // of throwing.
            assertRejected(handlers.createHFBankSDHighSpeedConsumeHandler().doConsume(pay, KEY, platUri), "平台返回为空");
            PayCloudReqModel query = objects.createPaycloudOrderQueryReqData(APP, "HF", "R10", TIME, "HF", V);
            assertRejected(handlers.createPaycloudPlatOrderQueryHandler().doQuery(query, KEY, platUri), "平台返回为空");
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            silent.stop(0);
        }
    }

    @Test
    public void aKeyThatIsNotRsaFailsToEncrypt() throws Exception {
        PayCloudReqModel req = objects.createUPAppCtrlReqData(APP, "UPAPP", CARD, "100", "R9", TIME, BACK, V);
        try {
            // The key is Base64 text that isn't an RSA key. doConsume throws instead of returning
            // a failed reply.
            handlers.createUPAppCtrlConsumeHandler().doConsume(req, "bm90IGFuIFJTQSBrZXk=", url("up/app"));
            // fail throws AssertionError, an Error rather than an Exception, so the catch below
            // doesn't swallow it. The test still fails if no exception comes.
            fail("encrypted with a key that is not RSA");
        } catch (Exception e) {
            // The exception's message must equal this text exactly.
            assertEquals("解密失败", e.getMessage());
        }
    }
}
