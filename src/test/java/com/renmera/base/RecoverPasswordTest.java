/*
 * Drives password recovery through the HTTP API: /api/sms sends a verification code by SMS to a
 * registered phone, and /api/recover sets a new password when the phone and code match. Twilio's
 * rest client is replaced by one whose HTTP client records the outgoing request and answers with a
 * queued message. The tests therefore read the code from the SMS body. Each test signs up its own
 * user with a distinct email and phone, and the closing login shows which password is in force.
 */
package com.renmera.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.renmera.base.domain.entity.base.VerificationNumber;
import com.renmera.base.repository.VerificationNumberRepository;

import com.twilio.Twilio;
import com.twilio.http.HttpClient;
import com.twilio.http.Request;
import com.twilio.http.Response;
import com.twilio.http.TwilioRestClient;

import java.util.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockPart;
import org.springframework.test.web.servlet.ResultActions;

class RecoverPasswordTest extends ApiTest {

    @Autowired
    private VerificationNumberRepository verificationNumberRepository;

    /**
     * Holds the last request the fake Twilio client received; each /api/sms call overwrites it.
     */
    private Request sms;

    @BeforeEach
    void recordTheSms() {
        // The client is replaced before each test because Twilio holds the rest client statically.
        // The account SID and token are never used, because makeRequest below answers every
        // request itself.
        Twilio.setRestClient(new TwilioRestClient.Builder("AC0", "token").httpClient(new HttpClient() {
            @Override
            public Response makeRequest(Request request) {
                sms = request;
                return new Response("{\"sid\":\"SM0\",\"status\":\"queued\"}", 201);
            }
        }).build());
    }

    @Test
    void smsSendsTheCodeAndRecoverSetsTheNewPassword() throws Exception {
        signUp("olvido@ejemplo.mx", "5520000001");

        mockMvc.perform(multipart("/api/sms").part(new MockPart("phone", "5520000001".getBytes()))).andExpect(jsonPath("$.success").value(true));
        // The app sends the phone in E.164 form with the +52 prefix, and the body is exactly
        // "Verification code: " followed by the code.
        assertEquals("+525520000001", sms.getPostParams().get("To").get(0));
        String code = sms.getPostParams().get("Body").get(0).replace("Verification code: ", "");

        mockMvc.perform(multipart("/api/recover").part(new MockPart("phone", "5520000001".getBytes())).part(new MockPart("code", code.getBytes())).part(new MockPart("password", "nueva1".getBytes())))
                .andExpect(jsonPath("$.success").value(true));
        login("olvido@ejemplo.mx", "nueva1");
    }

    @Test
    void smsRefusesAPhoneOfNoUser() throws Exception {
        mockMvc.perform(multipart("/api/sms").part(new MockPart("phone", "5529999999".getBytes()))).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void recoverRefusesAWrongCodeAndTheCodeAfterThreeWrongOnes() throws Exception {
        signUp("codigo@ejemplo.mx", "5520000002");
        mockMvc.perform(multipart("/api/sms").part(new MockPart("phone", "5520000002".getBytes())));
        String code = sms.getPostParams().get("Body").get(0).replace("Verification code: ", "");

        for (int i = 1; i <= 3; i++) {
            // Each wrong guess is the real code plus 1, 2 or 3, taken modulo 10000, so none equals
            // the code. For example, 9998 gives 9999, 0 and 1. After these three misses the right
            // code is refused as well.
            recover("5520000002", Integer.toString((Integer.parseInt(code) + i) % 10000))
                    .andExpect(jsonPath("$.success").value(false))
                    .andExpect(jsonPath("$.message").value("El número de verificación no coincide."));
        }
        recover("5520000002", code).andExpect(jsonPath("$.success").value(false));
        // Logging in with secreta1 shows that the refused recovery did not set nueva1.
        login("codigo@ejemplo.mx", "secreta1");
    }

    @Test
    void recoverRefusesACodeOlderThanTenMinutes() throws Exception {
        signUp("tarde@ejemplo.mx", "5520000003");
        mockMvc.perform(multipart("/api/sms").part(new MockPart("phone", "5520000003".getBytes())));
        String code = sms.getPostParams().get("Body").get(0).replace("Verification code: ", "");
        // The latest code is found under the stored E.164 number. It is then backdated by 11
        // minutes, one minute past the ten-minute limit in the test name.
        VerificationNumber verificationNumber = verificationNumberRepository.findFirstByPhoneOrderByDateDesc("+525520000003").get();
        verificationNumber.setDate(new Date(System.currentTimeMillis() - 11 * 60 * 1000));
        verificationNumberRepository.save(verificationNumber);

        recover("5520000003", code).andExpect(jsonPath("$.success").value(false));
        login("tarde@ejemplo.mx", "secreta1");
    }

    private ResultActions recover(String phone, String code) throws Exception {
        return mockMvc.perform(multipart("/api/recover").part(new MockPart("phone", phone.getBytes())).part(new MockPart("code", code.getBytes())).part(new MockPart("password", "nueva1".getBytes())));
    }
}
