/*
 * Base class for the integration tests. It boots the whole application on an in-memory H2 database
 * in MariaDB mode, with NON_KEYWORDS=VALUE letting VALUE be used as an identifier. Replace.NONE
 * keeps that URL, files are read from target/test-storage, and the Sierra API client and the mail
 * sender are Mockito mocks. Subclasses share one cached context and database, so rows from one
 * test stay visible to the next, and each test uses its own emails.
 */
package com.renmera.base;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.renmera.base.endpoint.SierraApi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.http.MediaType;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The whole program on H2, with the Sierra API and the mail server mocked.
 */
@SpringBootTest(properties = {"storage.location=target/test-storage",
        "spring.datasource.url=jdbc:h2:mem:sierra;MODE=MariaDB;NON_KEYWORDS=VALUE"})
@AutoConfigureMockMvc
@AutoConfigureTestDatabase(replace = AutoConfigureTestDatabase.Replace.NONE)
public abstract class ApiTest {

    @Autowired
    protected MockMvc mockMvc;

    @MockBean
    protected SierraApi sierraApi;

    @MockBean
    protected JavaMailSender mailSender;

    // Expects 201 Created, so a failed sign-up fails the calling test at once.
    protected void signUp(String email, String phone) throws Exception {
        mockMvc.perform(post("/auth/signup").contentType(MediaType.APPLICATION_JSON)
                .content("{\"name\":\"Ana\",\"lastName\":\"Lopez\",\"email\":\"" + email
                        + "\",\"password\":\"secreta1\",\"phone\":\"" + phone + "\"}"))
                .andExpect(status().isCreated());
    }

    protected String login(String email, String password) throws Exception {
        String body = mockMvc.perform(post("/auth/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}"))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // Returns the token already prefixed with "Bearer ", ready for the Authorization header.
        return "Bearer " + JsonPath.read(body, "$.accessToken");
    }

    protected String signUpAndLogin(String email) throws Exception {
        // The phone is nanoTime modulo 10^10, at most ten digits; for example, 123456789012345
        // gives 6789012345.
        signUp(email, Long.toString(System.nanoTime() % 10000000000L));
        return login(email, "secreta1");
    }
}
