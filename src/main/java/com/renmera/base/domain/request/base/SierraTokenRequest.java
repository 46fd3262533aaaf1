/*
 * Credentials sent to get an access token from the Sierra API. Jackson writes grantType as
 * grant_type, and @FormProperty gives it the same name when Feign encodes the request as a form.
 */
package com.renmera.base.domain.request.base;

import com.fasterxml.jackson.annotation.JsonProperty;

import feign.form.FormProperty;

/**
 * Cuerpo de la petición del token de la API de Sierra.
 */
public class SierraTokenRequest {

    @JsonProperty("username")
    private String username;

    @JsonProperty("password")
    private String password;

    @JsonProperty("grant_type")
    @FormProperty("grant_type")
    private String grantType;

    public SierraTokenRequest(final String username, final String password, final String grantType) {
        this.username = username;
        this.password = password;
        this.grantType = grantType;
    }
}
