/*
 * Body posted to /auth/login. When validation runs, @NotBlank rejects a null, empty or
 * whitespace-only email or password.
 */
package com.renmera.base.domain.request.base;

import javax.validation.constraints.NotBlank;

public class LoginRequest {

    @NotBlank
    private String email;

    @NotBlank
    private String password;

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setPassword(final String password) {
        this.password = password;
    }
}
