/*
 * Login reply that pairs the token with the User; the User's @JsonIgnore keeps its password out of
 * the JSON.
 */
package com.renmera.base.domain.response.base;

import com.renmera.base.domain.entity.user.User;

public class AuthResponse {
    private String accessToken;
    private User user;

    public AuthResponse(String accessToken, User user) {
        this.accessToken = accessToken;
        this.user = user;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public User getUser() {
        return user;
    }
}
