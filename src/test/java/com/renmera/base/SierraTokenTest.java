/*
 * Checks that both Feign clients, SierraApi and MainAPI, send the token request as a form-encoded
 * body holding username, password and grant_type. The context starts against its own in-memory H2
 * database in MariaDB mode. A test configuration supplies a Feign Client bean that records each
 * request in a static list and answers every call with access_token t1, so the clients' real
 * encoding is inspected.
 */
package com.renmera.base;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.renmera.base.domain.request.base.SierraTokenRequest;
import com.renmera.base.endpoint.MainAPI;
import com.renmera.base.endpoint.SierraApi;

import feign.Client;
import feign.Request;
import feign.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;

/**
 * The real Feign clients, with their requests kept by a Client in place of the network.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:token;MODE=MariaDB;NON_KEYWORDS=VALUE")
@AutoConfigureTestDatabase(replace = AutoConfigureTestDatabase.Replace.NONE)
class SierraTokenTest {

    /**
     * The list is static because the lambda in the static configuration class adds to it. Nothing
     * clears it, so the count of 2 below holds only while this is the sole test in the class that
     * calls a client.
     */
    private static final List<Request> sent = new ArrayList<>();

    @Autowired
    private SierraApi sierraApi;

    @Autowired
    private MainAPI mainAPI;

    @TestConfiguration
    static class KeepRequests {
        @Bean
        Client feignClient() {
            return (request, options) -> {
                sent.add(request);
                return Response.builder().status(200).request(request)
                        .headers(Map.<String, Collection<String>>of("Content-Type", List.of("application/json")))
                        .body("{\"access_token\":\"t1\"}", StandardCharsets.UTF_8).build();
            };
        }
    }

    @Test
    void tokenIsAskedWithAFormBody() {
        // SierraTokenRequest takes the username, password and grant type in that order, as the
        // body assertion below shows.
        assertEquals("t1", sierraApi.getToken(new SierraTokenRequest("cliente", "secreto", "password")).getAccess_token());
        mainAPI.getToken(new SierraTokenRequest("cliente", "secreto", "password"));

        assertEquals(2, sent.size());
        for (Request request : sent) {
            assertThat(request.headers().get("Content-Type").iterator().next(), startsWith("application/x-www-form-urlencoded"));
            assertEquals(Set.of("username=cliente", "password=secreto", "grant_type=password"),
                    Set.of(new String(request.body(), StandardCharsets.UTF_8).split("&")));
        }
    }
}
