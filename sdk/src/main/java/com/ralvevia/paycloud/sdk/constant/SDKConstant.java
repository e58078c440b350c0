package com.ralvevia.paycloud.sdk.constant;

/**
 * Charset names used to encode request bytes and to build or post forms.
 */
public abstract class SDKConstant {
	//编码
	public static String encoding_UTF8 = "UTF-8";
	public static String encoding_GBK = "GBK";

	public static String version = "1.0.1";

	// Platform URLs: the two %s take channel type, then app id. Assign them to reach another host.
	public static String SF_QUICK_PAY_CONSUME_URL = "http://localhost:8080/paycloud-openapi/api/sf/quickpay/consume/%s/%s";
	public static String SF_QUICK_PAY_ORDER_QUERY_URL = "http://localhost:8080/paycloud-openapi/api/sf/quickpay/query/%s/%s";
	public static String GATEWAY_CONSUME_URL = "http://localhost:8080/paycloud-openapi/api/gateway/consume/%s/%s";
	public static String KY_GATEWAY_ORDER_QUERY_URL = "http://localhost:8080/paycloud-openapi/api/ky/gateway/query/%s/%s";
}
