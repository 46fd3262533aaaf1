/*
 * Declares a Spring Cloud OpenFeign client named MainApi at a fixed base URL with two calls. One
 * is a form-encoded POST to /gettoken that returns a token response. The other is a GET to
 * /services that sends the given value as the Authorization header. Its nested Configuration
 * installs a form encoder so the token request body can go out as form fields.
 */
package com.renmera.base.endpoint;

import com.renmera.base.domain.request.base.SierraTokenRequest;
import com.renmera.base.domain.response.SierraApi.ServicesResponse;
import com.renmera.base.domain.response.SierraApi.SierraTokenResponse;

import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(value = "MainApi", url = "https://services.example:11200/api", configuration = MainAPI.Configuration.class)
public interface MainAPI {

    /**
     * consumes sets the form-urlencoded content type, so SpringFormEncoder writes the
     * SierraTokenRequest fields as form parameters instead of JSON.
     */
    @RequestMapping(value = "/gettoken", consumes = "application/x-www-form-urlencoded", method = RequestMethod.POST)
    SierraTokenResponse getToken(@RequestBody SierraTokenRequest tokenRequest);

    /**
     * bearerToken is sent as the header value unchanged, so the caller must include any scheme
     * prefix.
     */
    @RequestMapping(value = "/services", produces = "application/json;charset=utf-8", method = RequestMethod.GET)
    ServicesResponse getServicesAuth(@RequestHeader("Authorization") String bearerToken);

    class Configuration {
        @Bean
        Encoder feignFormEncoder(ObjectFactory<HttpMessageConverters> converters) {
            // SpringFormEncoder handles form content types itself. It passes every other body to
            // the wrapped SpringEncoder, which uses the application's HTTP message converters.
            return new SpringFormEncoder(new SpringEncoder(converters));
        }
    }

}
