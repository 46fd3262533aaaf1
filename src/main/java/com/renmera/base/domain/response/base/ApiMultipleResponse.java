/*
 * Generic wrapper carrying a success flag and two payloads that must share the single type T.
 */
package com.renmera.base.domain.response.base;

public class ApiMultipleResponse<T> {
    private boolean success;
    private T data;
    /**
     * Nothing here ties data2 to data; either one may be null.
     */
    private T data2;


    public ApiMultipleResponse(boolean success, T data, T data2) {
        this.success = success;
        this.data = data;
        this.data2 = data2;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public T getData2() {
        return data2;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    public void setData(final T data) {
        this.data = data;
    }

    public void setData2(final T data2) {
        this.data2 = data2;
    }
}
