package com.ralvevia.paycloud.sdk;

import com.alibaba.fastjson.JSON;
import com.ralvevia.paycloud.sdk.model.PayCloudRespModel;
import com.ralvevia.paycloud.sdk.util.PlatService;
import com.ralvevia.paycloud.stubs.PlatformStandIn;

import java.net.URL;
import java.util.Collections;

/**
 * The platform stand-in, started once on a free port, and a browser's post of a handler's form.
 */
class StandIn {

    static final PlatformStandIn PLATFORM = start();
    static final String KEY = PLATFORM.getPublicKey();

    /** A platUri on the stand-in: the two %s take channel type, then app id. */
    static String url(String path) {
        return "http://localhost:" + PLATFORM.getPort() + "/paycloud-openapi/api/" + path + "/%s/%s";
    }

    /** Posts the form's data field to the path of its action, on the stand-in's port. */
    static PayCloudRespModel submit(String html) throws Exception {
        String action = between(html, "action=\"");
        String url = "http://localhost:" + PLATFORM.getPort() + new URL(action).getPath();
        String reply = PlatService.postAsString(Collections.singletonMap("data", between(html, "name=\"data\" value=\"")), url, "UTF-8");
        return JSON.parseObject(reply, PayCloudRespModel.class);
    }

    static String between(String html, String before) {
        int start = html.indexOf(before) + before.length();
        return html.substring(start, html.indexOf('"', start));
    }

    private static PlatformStandIn start() {
        try {
            return new PlatformStandIn(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
