/*
 * Runs each payment channel operation end to end: a ReqObjectFactory builder makes the request
 * model, a handler from ReqHandlerFactory sends it with KEY to a StandIn URL, and the reply is
 * checked. Operations that answer directly are checked with assertTaken. For those that answer
 * with an HTML form, assertForm checks the form's action and submits it through StandIn. Query
 * tests first place the order they then look up, inside the same test. Tests that pass a null URL
 * expect the SDKConstant addresses rewritten once in pointConstantsAtStandIn, so that setup must
 * run before any test.
 */
package com.ralvevia.paycloud.sdk;

import static com.ralvevia.paycloud.sdk.StandIn.KEY;
import static com.ralvevia.paycloud.sdk.StandIn.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvevia.paycloud.sdk.constant.SDKConstant;
import com.ralvevia.paycloud.sdk.handler.impl.KYPayGatewayQueryOrderHandler;
import com.ralvevia.paycloud.sdk.model.PayCloudReqModel;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;
import com.ralvevia.paycloud.sdk.util.ReqHandlerFactory;
import com.ralvevia.paycloud.sdk.util.ReqObjectFactory;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One test per channel operation, through the builder, the creator and the handler's
 * do-method, against the platform stand-in.
 */
public class ChannelOperationsTest {

    /**
     * Shared with RulesTest through static imports. TIME is 14 digits, the shape RulesTest's
     * txnTime pattern accepts.
     */
    static final String APP = "app-1", CARD = "6222020000000000001", TIME = "20261217120000", V = SDKConstant.version;
    static final String FRONT = "https://merchant.test/front", BACK = "https://merchant.test/back";
    /**
     * Both factories come from getInstance and are held per instance; JUnit 4 makes a new instance
     * for every test method.
     */
    final ReqObjectFactory objects = ReqObjectFactory.getInstance();
    final ReqHandlerFactory handlers = ReqHandlerFactory.getInstance();

    @BeforeClass
    public static void pointConstantsAtStandIn() {
        // The SDKConstant fields are static, so these assignments last for the rest of the JVM,
        // later test classes included. They must be in place before any handler is called with a
        // null URL, as the SF, union gateway consume and KY query tests do.
        SDKConstant.SF_QUICK_PAY_CONSUME_URL = url("sf/quickpay/consume");
        SDKConstant.SF_QUICK_PAY_ORDER_QUERY_URL = url("sf/quickpay/query");
        SDKConstant.GATEWAY_CONSUME_URL = url("gateway/consume");
        SDKConstant.KY_GATEWAY_ORDER_QUERY_URL = url("ky/gateway/query");
    }

    /** The platform took the request's own order and amount. */
    static void assertTaken(PayCloudRespModel reply, String orderId, String txnAmt) {
        // Compares the whole reply text, so the platform must echo exactly this order and amount.
        // A null amount, as for card opening and merchant registration, is concatenated as the
        // word null, e.g. "order J5 accepted, amount null".
        assertEquals("order " + orderId + " accepted, amount " + txnAmt, reply.getMsg());
        assertTrue(reply.isSuccess());
    }

    /** The form posts to the platform URL for the request, and a browser's post of it is taken. */
    static void assertForm(PayCloudRespModel form, String action, String orderId, String txnAmt) throws Exception {
        // The form text doubles as the failure message, so a rejected build shows the check's
        // reason.
        assertTrue(form.getMsg(), form.isSuccess());
        // StandIn.between takes the value after action=" out of the form text. It must equal the
        // expected URL with channel type and app id filled in.
        assertEquals(action, StandIn.between(form.getMsg(), "action=\""));
        // StandIn.submit posts the form as a browser would, and the reply must name the same order
        // and amount the builder was given.
        assertTaken(StandIn.submit(form.getMsg()), orderId, txnAmt);
    }

    /** The query's reply is the recorded order. */
    static void assertFound(PayCloudRespModel reply, String orderId) {
        assertTrue(reply.getMsg(), reply.isSuccess());
        // Looks for the JSON pair "orderId":"J2" in the raw reply instead of parsing it, so other
        // fields and their order don't matter.
        assertTrue(reply.getMsg(), reply.getMsg().contains("\"orderId\":\"" + orderId + "\""));
    }

    static String action(String path, String channelType) {
        // url(path) is used as a format string whose placeholders take channel type and then app
        // id; e.g. action("up/gateway", "UP") fills in "UP" and "app-1". The handler gets the same
        // url(path), so the test expects it formatted the same way.
        return String.format(url(path), channelType, APP);
    }

    @Test
    public void upGatewayConsume() throws Exception {
        // Every test uses its own order id, J1 to J22, so no two tests ask the platform about the
        // same order.
        PayCloudReqModel req = objects.createUPGatewayConsumeReqData(APP, "UP", CARD, "J1", "101", TIME, V, FRONT, BACK);
        assertForm(handlers.createUPGatewayConsumeHandler().doConsume(req, KEY, url("up/gateway")), action("up/gateway", "UP"), "J1", "101");
    }

    @Test
    public void platformOrderQuery() throws Exception {
        // The order must exist before it can be found, so the consume is sent and checked before
        // the query.
        PayCloudReqModel pay = objects.createHFBankSDHighSpeedConsumeReqData(APP, "Li Si", CARD, "HF", "J2", TIME, "110101199001011234", "13800000000", "102", "2", V);
        assertTaken(handlers.createHFBankSDHighSpeedConsumeHandler().doConsume(pay, KEY, url("hfbank")), "J2", "102");
        // "HF" is given both as the channel type and as the argument after the time.
        PayCloudReqModel query = objects.createPaycloudOrderQueryReqData(APP, "HF", "J2", TIME, "HF", V);
        assertFound(handlers.createPaycloudPlatOrderQueryHandler().doQuery(query, KEY, url("order/query")), "J2");
    }

    @Test
    public void upGatewayT0Consume() throws Exception {
        PayCloudReqModel req = objects.createUPGatewayT0ConsumeReqData(APP, "UPT0", CARD, "J3", "103", TIME, "Li Si", "110101199001011234", "13800000000",
                "ICBC", "6222020000000000009", "3", null, V, FRONT, BACK);
        assertForm(handlers.createUPGatewayT0ConsumeHandler().doConsume(req, KEY, url("up/t0")), action("up/t0", "UPT0"), "J3", "103");
    }

    @Test
    public void upAppCtrlConsume() throws Exception {
        PayCloudReqModel req = objects.createUPAppCtrlReqData(APP, "UPAPP", CARD, "104", "J4", TIME, BACK, V);
        assertTaken(handlers.createUPAppCtrlConsumeHandler().doConsume(req, KEY, url("up/app")), "J4", "104");
    }

    @Test
    public void tokenT0OpenCard() throws Exception {
        PayCloudReqModel req = objects.createUPWTZTokenT0OpenCardFrontReqData(APP, "WTZT0", CARD, "J5", TIME, V, FRONT, BACK);
        // Card opening carries no amount, so the reply is expected with amount null.
        assertForm(handlers.createUPWTZTokenT0OpenCardFrontHandler().doOpenCard(req, KEY, url("wtz/t0/card")), action("wtz/t0/card", "WTZT0"), "J5", null);
    }

    @Test
    public void tokenT0SendSms() throws Exception {
        PayCloudReqModel req = objects.createUPWTZTokenT0ConsumeSMSReqData(APP, "WTZT0", "tok-6", "J6", "106", TIME, "Li Si", "110101199001011234", "13800000000",
                "ICBC", "6222020000000000009", "6", V);
        assertTaken(handlers.createUPWTZTokenT0ConsumeSMSHandler().doConsume(req, KEY, url("wtz/t0/sms")), "J6", "106");
    }

    @Test
    public void tokenT0Consume() throws Exception {
        PayCloudReqModel req = objects.createUPWTZTokenT0ConsumeReqData(APP, "WTZT0", "107", "J7", TIME, "tok-7", "123456", FRONT, BACK, V);
        // The builder has no parameters for card, payee bank and account, identity number, name or
        // fee. They are put on the model with setters before the handler sends it.
        req.setAccNo(CARD);
        req.setToBankName("ICBC");
        req.setToAccNo("6222020000000000009");
        req.setIdentityNo("110101199001011234");
        req.setRealName("Li Si");
        req.setUserFee("7");
        assertTaken(handlers.createUPWTZTokenT0ConsumeHandler().doConsume(req, KEY, url("wtz/t0/consume")), "J7", "107");
    }

    @Test
    public void tokenT1OpenCard() throws Exception {
        PayCloudReqModel req = objects.createUPWTZTokenOpenCardFrontReqData(APP, "WTZ", CARD, "J8", TIME, V, FRONT, BACK);
        assertForm(handlers.createUPWTZTokenOpenCardFrontHandler().doOpenCard(req, KEY, url("wtz/card")), action("wtz/card", "WTZ"), "J8", null);
    }

    @Test
    public void tokenT1SendSms() throws Exception {
        PayCloudReqModel req = objects.createUPWTZTokenConsumeSMSReqData(APP, "WTZ", "tok-9", "13800000000", "J9", "109", TIME, V);
        assertTaken(handlers.createUPWTZTokenConsumeSMSHandler().doConsume(req, KEY, url("wtz/sms")), "J9", "109");
    }

    @Test
    public void tokenT1Consume() throws Exception {
        PayCloudReqModel req = objects.createUPWTZTokenConsumeReqData(APP, "WTZ", "110", "J10", TIME, "tok-10", "123456", BACK, V);
        // The T1 token consume builder also takes no card, so it is set afterwards.
        req.setAccNo(CARD);
        assertTaken(handlers.createUPWTZTokenConsumeHandler().doConsume(req, KEY, url("wtz/consume")), "J10", "110");
    }

    @Test
    public void hpayT0QuickConsume() throws Exception {
        PayCloudReqModel req = objects.createHpayConsumeReqData(APP, "HPAY", "INS01", "J11", TIME, "111", "Li Si", "110101199001011234", CARD, "13800000000", FRONT, BACK, V);
        assertForm(handlers.createHpayGatewayT0ConsumeHandler().doConsume(req, KEY, url("hpay/consume")), action("hpay/consume", "HPAY"), "J11", "111");
    }

    @Test
    public void hpayMerchantRegister() throws Exception {
        PayCloudReqModel req = objects.createHpayMerRegisterReqData(APP, "HPAY", "MER12", "Shop", "Li Si", "Beijing", "Beijing", "1 Road", "01", "110101199001011234",
                "13800000000", CARD, "Li Si", "ICBC", "102", "ICBC Branch", "102100", "Beijing", "Beijing", "A", "1", "0.3", "0", "0.5", V);
        // The reply is expected to name the merchant number MER12 in the place where other replies
        // name the order, and to carry no amount.
        assertTaken(handlers.createHpayGatewayT0MerRegisterHandler().doExecute(req, KEY, url("hpay/register")), "MER12", null);
    }

    @Test
    public void hrtxGatewayConsume() throws Exception {
        PayCloudReqModel req = objects.createHrtxConsumeReqData(APP, "HRTX", "pay", "J13", TIME, "113", "goods", "13800000000", "Li Si", "110101199001011234", CARD, "01",
                "6222020000000000009", "Li Si", "Beijing", "Beijing", "ICBC", FRONT, BACK, V);
        assertTaken(handlers.createHrtxpayGatewayConsumeHandler().doConsume(req, KEY, url("hrtx")), "J13", "113");
    }

    @Test
    public void hfBankHighSpeedPayout() throws Exception {
        PayCloudReqModel req = objects.createHFBankSDHighSpeedConsumeReqData(APP, "Li Si", CARD, "HF", "J14", TIME, "110101199001011234", "13800000000", "114", "2", V);
        // Same payment as in platformOrderQuery, under its own order id J14.
        assertTaken(handlers.createHFBankSDHighSpeedConsumeHandler().doConsume(req, KEY, url("hfbank")), "J14", "114");
    }

    @Test
    public void sfQuickPayConsume() throws Exception {
        PayCloudReqModel req = objects.createSFQuickPayConsumeReqData(APP, CARD, "J15", TIME, "115", "SF", V, FRONT, BACK);
        // With a null URL, the expected action is built from SF_QUICK_PAY_CONSUME_URL, the address
        // set in pointConstantsAtStandIn.
        assertForm(handlers.createSFQuickPayConsumeHanler().doConsume(req, KEY, null), action("sf/quickpay/consume", "SF"), "J15", "115");
    }

    @Test
    public void sfQuickPayOrderQuery() throws Exception {
        PayCloudReqModel pay = objects.createSFQuickPayConsumeReqData(APP, CARD, "J16", TIME, "116", "SF", V, FRONT, BACK);
        // The consume form is submitted inline, without assertForm, so that the platform has the
        // order before the query asks for it.
        assertTaken(StandIn.submit(handlers.createSFQuickPayConsumeHanler().doConsume(pay, KEY, null).getMsg()), "J16", "116");
        PayCloudReqModel query = objects.createSFQuickPayQueryOrderReqData(APP, "J16", TIME, "SF", V);
        // Null again: the lookup is expected to go through SF_QUICK_PAY_ORDER_QUERY_URL.
        assertFound(handlers.createSFQuickPayQueryHandler().doQuery(query, KEY, null), "J16");
    }

    @Test
    public void unionPayGatewayConsume() throws Exception {
        PayCloudReqModel req = objects.createUnionPayConsumeReqData(APP, "UNION", CARD, "J17", "117", TIME, V, FRONT, BACK);
        assertForm(handlers.createUnionPayGatewayConsumeHandler().doConsume(req, KEY, null), action("gateway/consume", "UNION"), "J17", "117");
    }

    @Test
    public void kyGatewayConsume() throws Exception {
        PayCloudReqModel req = objects.createKYPayGatewayConsumeReqData(APP, CARD, "J18", TIME, "118", "KY", V, FRONT, BACK, "ICBC", "6222020000000000009",
                "110101199001011234", "Li Si", "8");
        // The expected action is written out in full instead of through action(). This pins the
        // exact address the KY handler writes into the form, apart from the redirected constants.
        assertForm(handlers.createKYPayGatewayConsumeHandler().doConsume(req, KEY, null), "http://localhost:8080/paycloud-openapi/api/ky/gateway/to/getform/KY/app-1", "J18", "118");
    }

    @Test
    public void unionPayGatewayOrderQuery() throws Exception {
        PayCloudReqModel pay = objects.createUnionPayConsumeReqData(APP, "UNION", CARD, "J19", "119", TIME, V, FRONT, BACK);
        assertTaken(StandIn.submit(handlers.createUnionPayGatewayConsumeHandler().doConsume(pay, KEY, null).getMsg()), "J19", "119");
        PayCloudReqModel query = objects.createUnionPayQueryReqData(APP, "UNION", "J19", TIME, V);
        // Unlike the consume before it, the query is given its URL explicitly.
        assertFound(handlers.createUnionPayGatewayQueryHandler().doQuery(query, KEY, url("union/query")), "J19");
    }

    @Test
    public void unionPayAppOrderQuery() throws Exception {
        PayCloudReqModel pay = objects.createUnionPayAppReqData(APP, "UNIONAPP", "120", "J20", TIME, V);
        // The app consume answers directly rather than with a form, so no submit is needed before
        // the query.
        assertTaken(handlers.createUnionpayAppConsumeHandler().doConsume(pay, KEY, url("union/app")), "J20", "120");
        PayCloudReqModel query = objects.createUnionPayAppQueryReqData(APP, "UNIONAPP", "J20", TIME, V);
        assertFound(handlers.createUnionPayAppQueryHandler().doQuery(query, KEY, url("union/app/query")), "J20");
    }

    @Test
    public void unionPayAppConsume() throws Exception {
        PayCloudReqModel req = objects.createUnionPayAppReqData(APP, "UNIONAPP", "121", "J21", TIME, V);
        assertTaken(handlers.createUnionpayAppConsumeHandler().doConsume(req, KEY, url("union/app")), "J21", "121");
    }

    @Test
    public void kyGatewayOrderQuery() throws Exception {
        PayCloudReqModel pay = objects.createKYPayGatewayConsumeReqData(APP, CARD, "J22", TIME, "122", "KY", V, FRONT, BACK, "ICBC", "6222020000000000009",
                "110101199001011234", "Li Si", "8");
        assertTaken(StandIn.submit(handlers.createKYPayGatewayConsumeHandler().doConsume(pay, KEY, null).getMsg()), "J22", "122");
        // The KY query model comes from the union pay query builder, with "KY" as the channel
        // type.
        PayCloudReqModel query = objects.createUnionPayQueryReqData(APP, "KY", "J22", TIME, V);
        // The query handler is made with new instead of being taken from ReqHandlerFactory. With a
        // null URL it is expected to reach KY_GATEWAY_ORDER_QUERY_URL.
        assertFound(new KYPayGatewayQueryOrderHandler().doQuery(query, KEY, null), "J22");
    }
}
