/*
 * End-to-end tests of sign-up, login, session, user administration, phone lookup and file
 * download, run through MockMvc on the shared ApiTest context. Several tests read ids and tokens
 * back from responses, so they depend on the login and session endpoints working first.
 */
package com.renmera.base;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.renmera.base.config.APIConstants;
import com.renmera.base.config.security.RestAuthenticationEntryPoint;
import com.renmera.base.domain.entity.base.SystemParameter;
import com.renmera.base.domain.entity.user.User;
import com.renmera.base.repository.SystemParameterRepository;
import com.renmera.base.repository.UserRepository;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mail.javamail.MimeMessagePreparator;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

class AuthAndUserTest extends ApiTest {

    @Autowired
    private UserRepository userRepository;

    @Autowired
    private SystemParameterRepository systemParameterRepository;

    @Test
    void signUpSavesTheUserSendsTheWelcomeMailAndRefusesARepeatedEmail() throws Exception {
        signUp("alta@ejemplo.mx", "5510000001");
        // The welcome mail goes out asynchronously, so the check waits up to 5000 ms for the
        // mocked sender to be called.
        verify(mailSender, timeout(5000)).send(any(MimeMessagePreparator.class));

        // A repeated email is reported in the body with success false rather than by status, so
        // only the JSON is checked.
        mockMvc.perform(post("/auth/signup").contentType(MediaType.APPLICATION_JSON)
                .content("{\"name\":\"Otra\",\"email\":\"alta@ejemplo.mx\",\"password\":\"x\"}"))
                .andExpect(jsonPath("$.success").value(false))
                .andExpect(jsonPath("$.message").value(containsString("El correo electrónico se encuentra registrado")));
    }

    @Test
    void loginAnswersTheTokenAndTheUserWithoutPassword() throws Exception {
        signUp("login@ejemplo.mx", "5510000002");
        // Checks that login sets the provider to local and fills lastAccess, and that the password
        // is missing from the user JSON.
        mockMvc.perform(post("/auth/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"email\":\"login@ejemplo.mx\",\"password\":\"secreta1\"}"))
                .andExpect(jsonPath("$.accessToken").isString())
                .andExpect(jsonPath("$.user.email").value("login@ejemplo.mx"))
                .andExpect(jsonPath("$.user.provider").value("local"))
                .andExpect(jsonPath("$.user.lastAccess").isNotEmpty())
                .andExpect(jsonPath("$.user.password").doesNotExist());
    }

    @Test
    void loginTellsAnUnknownEmailFromAWrongPassword() throws Exception {
        signUp("clave@ejemplo.mx", "5510000003");
        // An unknown email and a wrong password get different answers: 404 with "El usuario no
        // existe." and 401 with "La contraseña no coincide.".
        mockMvc.perform(post("/auth/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"email\":\"nadie@ejemplo.mx\",\"password\":\"secreta1\"}"))
                .andExpect(status().isNotFound()).andExpect(status().reason("El usuario no existe."));
        mockMvc.perform(post("/auth/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"email\":\"clave@ejemplo.mx\",\"password\":\"otra\"}"))
                .andExpect(status().isUnauthorized()).andExpect(status().reason("La contraseña no coincide."));

        APIConstants.USER_EXISTS = true; // as a login of a known user running at the same time leaves it
        MockHttpServletResponse response = new MockHttpServletResponse();
        // Even with the shared static flag left true, the entry point must answer a
        // UsernameNotFoundException with 404.
        new RestAuthenticationEntryPoint().commence(new MockHttpServletRequest(), response, new UsernameNotFoundException("nadie@ejemplo.mx"));
        assertEquals(404, response.getStatus());
    }

    @Test
    void entitiesAreReadBackAndEqualById() throws Exception {
        signUp("doble@ejemplo.mx", "5510000007");
        User first = userRepository.findByEmail("doble@ejemplo.mx").get();
        // Two separate reads of the same row collapse to one element in a HashSet, which requires
        // equals and hashCode based on the id.
        assertEquals(1, new HashSet<>(List.of(first, userRepository.findByEmail("doble@ejemplo.mx").get())).size());

        // Saves a parameter with key iva and value 0.16, then reads it back by key to check that
        // the value column round-trips through H2.
        systemParameterRepository.save(new SystemParameter("iva", "0.16", null));
        assertEquals("0.16", systemParameterRepository.findFirstByPropertyKey("iva").getValue());
    }

    @Test
    void logoutAndSessionNeedTheToken() throws Exception {
        String token = signUpAndLogin("salir@ejemplo.mx");
        // The token still works after logout here: the session call that follows still returns the
        // user.
        mockMvc.perform(post("/auth/logout").header("Authorization", token)).andExpect(jsonPath("$.success").value(true));
        mockMvc.perform(get("/api/user/session").header("Authorization", token))
                .andExpect(jsonPath("$.data.email").value("salir@ejemplo.mx"));

        // With no header, or with a token that fails verification, the filter sets no
        // authentication and the request ends in a 4xx status.
        mockMvc.perform(post("/auth/logout")).andExpect(status().is4xxClientError());
        mockMvc.perform(get("/api/user/session").header("Authorization", "Bearer otro")).andExpect(status().is4xxClientError());
    }

    @Test
    void getPhoneAnswersThePhoneOfTheEmail() throws Exception {
        signUp("tel@ejemplo.mx", "5510000004");
        // The whole email, dots included, is read from the path; its phone comes back as the
        // message, and an unknown email gives 404.
        mockMvc.perform(get("/api/getPhone/tel@ejemplo.mx")).andExpect(jsonPath("$.message").value("5510000004"));
        mockMvc.perform(get("/api/getPhone/sin@ejemplo.mx")).andExpect(status().isNotFound());
    }

    @Test
    void fileAnswersTheBytesWithTheirType() throws Exception {
        // Writes into the folder that ApiTest's storage.location points to, so the service finds
        // the file by name.
        Path folder = Files.createDirectories(Paths.get("target/test-storage"));
        Files.write(folder.resolve("aviso.txt"), "hola".getBytes());

        // The content type comes from probing the stored file; a missing name maps to 404 through
        // ResourceNotFoundException.
        mockMvc.perform(get("/file/aviso.txt"))
                .andExpect(status().isOk())
                .andExpect(result -> assertEquals("hola", result.getResponse().getContentAsString()))
                .andExpect(result -> assertEquals("text/plain", result.getResponse().getContentType()));
        mockMvc.perform(get("/file/no-existe.txt")).andExpect(status().isNotFound());
    }

    @Test
    void testEndpointsAnswerTheServiceAndTheDatabase() throws Exception {
        String token = signUpAndLogin("prueba@ejemplo.mx");
        // /api/test is on the open list, so it answers without a token.
        mockMvc.perform(get("/api/test")).andExpect(jsonPath("$.success").value(true));

        // The id comes from the session of the token's own user, so the lookup hits an existing
        // row; an id of 999999 must answer 404.
        String id = sessionId(token);
        mockMvc.perform(get("/api/testdb/" + id).header("Authorization", token))
                .andExpect(jsonPath("$.data.email").value("prueba@ejemplo.mx"));
        mockMvc.perform(get("/api/testdb/999999").header("Authorization", token)).andExpect(status().isNotFound());
    }

    @Test
    void userAnswersTheUserOfTheId() throws Exception {
        String token = signUpAndLogin("usuario@ejemplo.mx");
        mockMvc.perform(get("/api/user/" + sessionId(token)).header("Authorization", token))
                .andExpect(jsonPath("$.data.email").value("usuario@ejemplo.mx"));
        mockMvc.perform(get("/api/user/999999").header("Authorization", token)).andExpect(status().isNotFound());
    }

    @Test
    void aDisabledUserCannotLogInUntilEnabled() throws Exception {
        // The first user's token authorises the enable calls; the second user logs in once only to
        // learn its id through the session.
        String token = signUpAndLogin("admin@ejemplo.mx");
        signUp("apagado@ejemplo.mx", "5510000005");
        String id = sessionId(login("apagado@ejemplo.mx", "secreta1"));

        // After disabling, the next login fails with 401, because UserPrincipal.isEnabled then
        // returns false.
        mockMvc.perform(put("/api/user/" + id + "/enabled").param("enabled", "false").header("Authorization", token))
                .andExpect(jsonPath("$.success").value(true));
        mockMvc.perform(post("/auth/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"email\":\"apagado@ejemplo.mx\",\"password\":\"secreta1\"}"))
                .andExpect(status().isUnauthorized());

        // Re-enabling restores login; the login helper itself asserts 200, so no further check is
        // needed.
        mockMvc.perform(put("/api/user/" + id + "/enabled").param("enabled", "true").header("Authorization", token));
        login("apagado@ejemplo.mx", "secreta1");

        mockMvc.perform(put("/api/user/999999/enabled").param("enabled", "true").header("Authorization", token))
                .andExpect(status().isNotFound());
    }

    @Test
    void adminCreatesAUserThatCanLogIn() throws Exception {
        String token = signUpAndLogin("jefe@ejemplo.mx");
        // The token of a freshly signed-up user is enough to create a user here, and the JSON uses
        // lastname as UserRequest spells it.
        mockMvc.perform(post("/api/user/admin").header("Authorization", token).contentType(MediaType.APPLICATION_JSON)
                .content("{\"name\":\"Admin\",\"lastname\":\"Uno\",\"email\":\"nuevo@ejemplo.mx\",\"phone\":\"5510000006\",\"password\":\"clave9\"}"))
                .andExpect(jsonPath("$.success").value(true));
        // Logging in with the submitted password shows it was stored in a form the login check can
        // match.
        login("nuevo@ejemplo.mx", "clave9");
    }

    /**
     * Reads the caller's id from /api/user/session; toString turns the number JsonPath returns
     * into text for the URL.
     */
    private String sessionId(String token) throws Exception {
        String body = mockMvc.perform(get("/api/user/session").header("Authorization", token))
                .andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.data.id").toString();
    }
}
