/*
 * Generic reply with a success flag and a typed payload under data; for example, the user is
 * returned at $.data for /api/user/session.
 */
package com.renmera.base.domain.response.base;

public class ApiResponseData<T> {
    private boolean success;
    private T data;

    public ApiResponseData(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
