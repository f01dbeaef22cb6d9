package com.example.admin.util.retrofitclient;

/**
 * The server's reply envelope: {"code": "...", "msg": "...", "data": ...}. Code "01" is success;
 * any other code is an error reported by the server.
 */
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return "01".equals(code);
    }
}
