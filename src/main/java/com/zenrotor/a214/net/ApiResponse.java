/*
 * Generic wrapper whose data field Gson fills from the backend's JSON reply.
 */
package com.zenrotor.a214.net;

public class ApiResponse<T> {
    private T data;

    public T getData() { return data; }
}
