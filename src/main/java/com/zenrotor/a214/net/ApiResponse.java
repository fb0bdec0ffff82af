package com.zenrotor.a214.net;

/**
 * The backend's answer: code 0 is success; data is null on failure.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
