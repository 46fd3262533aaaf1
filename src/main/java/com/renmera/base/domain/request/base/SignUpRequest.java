/*
 * Body posted to /auth/signup. Name, email and password must be non-blank, while the last name,
 * phone and device fields are optional and match the User constructor that takes them.
 */
package com.renmera.base.domain.request.base;

import javax.validation.constraints.NotBlank;

public class SignUpRequest {

    @NotBlank
    private String name;

    private String lastName;

    /**
     * Beyond being non-blank, the email must be unused: a repeated one is answered with success
     * false and a message saying the email is already registered, as the tests check.
     */
    @NotBlank
    private String email;

    @NotBlank
    private String password;

    /**
     * /api/getPhone later returns this value when looked up by email.
     */
    private String phone;

    private String deviceId;

    private String deviceType;

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }
}
