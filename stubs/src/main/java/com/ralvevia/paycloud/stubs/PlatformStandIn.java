/*
 * Stand-in for the payment platform's open API, which can't be had here: a small server that
 * decrypts each request with its own RSA key, records consumes, answers queries from what it
 * recorded, and replies {"success":…,"msg":…}. It is not the platform and settles nothing.
 */
package com.ralvevia.paycloud.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

public class PlatformStandIn {

    private final KeyPair keyPair;
    private final HttpServer server;
    private final Map<String, String> orders = new ConcurrentHashMap<String, String>();

    /** Starts on the given port on this machine; 0 picks a free one. */
    public PlatformStandIn(int port) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/paycloud-openapi/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        PlatformStandIn standIn = new PlatformStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("platform stand-in on port " + standIn.getPort() + ", public key:");
        System.out.println(standIn.getPublicKey());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The Base64 X.509 public key that a merchant passes to the handlers. */
    public String getPublicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        JSONObject reply;
        try {
            String data = null;
            for (String field : new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("data=")) {
                    data = URLDecoder.decode(field.substring(5), "UTF-8");
                }
            }
            reply = answer(exchange.getRequestURI().getPath(), JSON.parseObject(new String(decrypt(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            reply = reply(false, "bad request: " + e);
        }
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The path's last two segments are channel type and app id. */
    private JSONObject answer(String path, JSONObject request) {
        String[] segments = path.split("/");
        String channelType = segments[segments.length - 2];
        String appId = segments[segments.length - 1];
        if (!channelType.equals(request.getString("channeltype"))) {
            return reply(false, "channeltype " + request.getString("channeltype") + " is not the path's " + channelType);
        }
        if (!appId.equals(request.getString("appid"))) {
            return reply(false, "appid " + request.getString("appid") + " is not the path's " + appId);
        }
        String orderId = request.getString("orderId");
        if (path.contains("query")) {
            String order = orderId == null ? null : orders.get(orderId);
            return order == null ? reply(false, "order not found") : reply(true, order);
        }
        if (orderId == null) {
            orderId = request.getString("terminalMerCode");
        }
        orders.put(orderId, request.toJSONString());
        return reply(true, "order " + orderId + " accepted, amount " + request.getString("txnAmt"));
    }

    private static JSONObject reply(boolean success, String msg) {
        JSONObject reply = new JSONObject();
        reply.put("success", success);
        reply.put("msg", msg);
        return reply;
    }

    /** The SDK encrypts in blocks; each block of cipher text is one key length. */
    private byte[] decrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += 256) {
            out.write(cipher.doFinal(data, offset, Math.min(256, data.length - offset)));
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
