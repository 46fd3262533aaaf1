/*
 * Body for creating a user through /api/user/admin. It requires the same name, email and password
 * as sign-up, but has no device fields.
 */
package com.renmera.base.domain.request.base;

import javax.validation.constraints.NotBlank;

public class UserRequest {

    @NotBlank
    private String name;

    /**
     * Spelled lastname, unlike lastName in SignUpRequest, so JSON clients must send "lastname"
     * here, as the admin test does.
     */
    private String lastname;

    @NotBlank
    private String email;

    private String phone;

    @NotBlank
    private String password;

    public String getName() {
        return name;
    }

    public String getLastname() {
        return lastname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setLastname(final String lastname) {
        this.lastname = lastname;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setPassword(final String password) {
        this.password = password;
    }
}
