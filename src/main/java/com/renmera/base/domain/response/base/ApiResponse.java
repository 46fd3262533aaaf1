/*
 * Generic JSON reply with a success flag and a message; for example, /api/getPhone returns the
 * phone number in $.message.
 */
package com.renmera.base.domain.response.base;

public class ApiResponse {
    private boolean success;
    private String message;

    public ApiResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
