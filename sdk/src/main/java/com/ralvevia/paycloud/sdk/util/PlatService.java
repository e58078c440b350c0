package com.ralvevia.paycloud.sdk.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 平台交互: the auto-submitting form that a browser posts to the platform, and the server-side post.
 */
public class PlatService {

	/**
	 * An HTML page in that charset with a POST form to action, a hidden input per param, submitted
	 * on load.
	 */
	public static String createAutoFormHtml(Map<String, String> params, String action, String encoding) {
		StringBuilder html = new StringBuilder();
		html.append("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=").append(encoding).append("\"/></head>");
		html.append("<body onload=\"document.forms[0].submit();\">");
		html.append("<form action=\"").append(escape(action)).append("\" method=\"post\" accept-charset=\"").append(encoding).append("\">");
		for (Map.Entry<String, String> param : params.entrySet()) {
			html.append("<input type=\"hidden\" name=\"").append(escape(param.getKey())).append("\" value=\"").append(escape(param.getValue())).append("\"/>");
		}
		html.append("</form></body></html>");
		return html.toString();
	}

	/**
	 * A form-urlencoded POST, values encoded in that charset; returns the reply body read in that
	 * charset.
	 */
	public static String postAsString(Map<String, String> params, String url, String encoding) throws Exception {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), encoding)).append('=').append(URLEncoder.encode(param.getValue(), encoding));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + encoding);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.toString().getBytes(encoding));
		}
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				reply.write(buffer, 0, n);
			}
			return new String(reply.toByteArray(), encoding);
		}
	}

	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
	}
}
