package com.ralvevia.paycloud.sdk.util;

import java.util.Base64;

/**
 * Base64 编码: standard alphabet with padding, for the form field data.
 */
public class Base64Util {

	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}
}
