/*
 * Holds the token signing secret and token lifetime that Spring binds from the app.* properties.
 * TokenProvider reads both for every token it creates or checks.
 */
package com.renmera.base.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Secreto y vigencia del token, leídos de las propiedades app.*.
 */
@ConfigurationProperties(prefix = "app")
public class AppProperties {

    private String tokenSecret;

    /**
     * Milliseconds added to the issue time to get the expiry; for example, 3600000 makes each
     * token valid for one hour.
     */
    private long tokenExpirationMsec;

    public String getTokenSecret() {
        return tokenSecret;
    }

    public long getTokenExpirationMsec() {
        return tokenExpirationMsec;
    }

    public void setTokenSecret(String tokenSecret) {
        this.tokenSecret = tokenSecret;
    }

    public void setTokenExpirationMsec(long tokenExpirationMsec) {
        this.tokenExpirationMsec = tokenExpirationMsec;
    }
}
