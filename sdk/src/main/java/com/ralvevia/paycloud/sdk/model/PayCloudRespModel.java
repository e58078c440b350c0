package com.ralvevia.paycloud.sdk.model;

/**
 * 响应实体: a check's result, the form HTML of a form handler, or the platform's parsed JSON reply.
 */
public class PayCloudRespModel {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
