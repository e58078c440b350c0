package com.ralvevia.paycloud.sdk.constant;

/**
 * Charset names used to encode request bytes and to build or post forms.
 */
public abstract class SDKConstant {
	//编码
	public static String encoding_UTF8 = "UTF-8";
	public static String encoding_GBK = "GBK";

	public static String version = "1.0.1";
}
