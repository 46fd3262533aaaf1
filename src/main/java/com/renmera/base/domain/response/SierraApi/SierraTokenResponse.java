package com.renmera.base.domain.response.SierraApi;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Respuesta de /gettoken; solo se lee el token.
 */
public class SierraTokenResponse {

    @JsonProperty("access_token")
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
