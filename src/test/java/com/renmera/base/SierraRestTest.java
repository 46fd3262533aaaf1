/*
 * Exercises the endpoints that front the Sierra API: RFC lookup and registration, tickets,
 * invoicing, CFDI catalogues, rewards cards and client search. ApiTest's sierraApi is stubbed with
 * Mockito. Before each test the token call answers t1 and a fresh user signs up and logs in, so
 * every stub is keyed on the header Bearer t1. Canned Sierra answers are built by reading JSON
 * into the real response classes. The tests check both what the app answers and, through
 * ArgumentCaptor, what it passed to sierraApi.
 */
package com.renmera.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renmera.base.domain.request.AltaRfcRequest;
import com.renmera.base.domain.request.FacturarRequest;
import com.renmera.base.domain.response.FacturaResponse;
import com.renmera.base.domain.response.SierraApi.ClientResponse;
import com.renmera.base.domain.response.SierraApi.RewardsResponse;
import com.renmera.base.domain.response.SierraApi.SierraClientResponse;
import com.renmera.base.domain.response.SierraApi.SierraTokenResponse;
import com.renmera.base.domain.response.SierraApi.TicketResponse;
import com.renmera.base.domain.response.SierraApi.UsoCFDIResponse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.RequestBuilder;

class SierraRestTest extends ApiTest {

    /**
     * The app must forward this header to sierraApi once it holds the t1 token. A call with any
     * other value would match no stub and get Mockito's default answer instead.
     */
    private static final String BEARER = "Bearer t1";

    @Autowired
    private ObjectMapper mapper;

    private String token;

    @BeforeEach
    void signIn() throws Exception {
        when(sierraApi.getToken(any())).thenReturn(read("{\"access_token\":\"t1\"}", SierraTokenResponse.class));
        // System.nanoTime in the address keeps repeated sign-ups within a run from colliding on
        // the email.
        token = signUpAndLogin("sierra" + System.nanoTime() + "@ejemplo.mx");
    }

    @Test
    void rfcIsRegisteredAndThenFound() throws Exception {
        when(sierraApi.getClient(BEARER, "XAXX010101000")).thenReturn(read("{\"count\":\"0\",\"clients\":[]}", ClientResponse.class));
        // A Sierra answer with count 0 and no clients is turned into success false.
        mockMvc.perform(get("/api/rfcclientes/XAXX010101000").header("Authorization", token)).andExpect(jsonPath("$.success").value(false));

        ClientResponse saved = read("{\"count\":\"1\",\"clients\":[{\"rfc\":\"MOLU800101XY2\",\"nombre\":\"Luis Mora\"}]}", ClientResponse.class);
        when(sierraApi.saveRFC(eq(BEARER), eq("MOLU800101XY2"), any())).thenReturn(saved);
        mockMvc.perform(put("/api/rfcclientes/MOLU800101XY2").header("Authorization", token).contentType(MediaType.APPLICATION_JSON)
                .content("{\"rfc\":\"MOLU800101XY2\",\"nombre\":\"Luis Mora\",\"ciudad\":\"Zapopan\",\"CC\":\"conta@ejemplo.mx\"}"))
                .andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data[0].nombre").value("Luis Mora"));
        // The captor shows what reached sierraApi: the city from the request body. Serialising the
        // captured AltaRfcRequest must also give the key CC and no key cc, so the upper-case name
        // survives Jackson's property naming.
        ArgumentCaptor<AltaRfcRequest> sent = ArgumentCaptor.forClass(AltaRfcRequest.class);
        verify(sierraApi).saveRFC(eq(BEARER), eq("MOLU800101XY2"), sent.capture());
        assertEquals("Zapopan", sent.getValue().getCiudad());
        JsonNode body = mapper.readTree(mapper.writeValueAsString(sent.getValue()));
        assertEquals("conta@ejemplo.mx", body.path("CC").asText());
        assertFalse(body.has("cc"));

        // The lookup is re-stubbed only now to find the RFC, so the second GET shows the saved
        // client rather than the empty answer from the first.
        when(sierraApi.getClient(BEARER, "MOLU800101XY2")).thenReturn(saved);
        mockMvc.perform(get("/api/rfcclientes/MOLU800101XY2").header("Authorization", token))
                .andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data[0].rfc").value("MOLU800101XY2"));
    }

    @Test
    void ticketIsAnsweredWithItsArticlesOrRefusedWhenUnknown() throws Exception {
        when(sierraApi.getTicket(BEARER, "100001")).thenReturn(read("{\"nota\":\"100001\",\"msg\":\"OK\",\"total\":145.58,"
                + "\"articulos\":[{\"descripcion\":\"Café\",\"cantidad\":2}],\"pagos\":[{\"descripcion\":\"Efectivo\",\"unitario\":145.58}]}",
                TicketResponse.class));
        // An unknown ticket is marked only by its msg. The app answers success false but still
        // passes the Sierra data back under data.
        when(sierraApi.getTicket(BEARER, "999")).thenReturn(read("{\"nota\":\"999\",\"msg\":\"No existe la nota...\"}", TicketResponse.class));

        mockMvc.perform(get("/api/tickets/100001").header("Authorization", token))
                .andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data.articulos[0].descripcion").value("Café"))
                .andExpect(jsonPath("$.data.total").value(145.58));
        mockMvc.perform(get("/api/tickets/999").header("Authorization", token))
                .andExpect(jsonPath("$.success").value(false)).andExpect(jsonPath("$.data.msg").value("No existe la nota..."));
    }

    @Test
    void invoiceGoesToTheUsersEmailWhenNoneIsGiven() throws Exception {
        // The first request carries no correo and the second does. The captured calls below show
        // the app fills a missing correo with the session user's email and keeps a given one.
        when(sierraApi.facturarTicket(eq(BEARER), any())).thenReturn(read("{\"folio\":\"7\",\"status\":\"200\"}", FacturaResponse.class));

        mockMvc.perform(post("/api/facturar").header("Authorization", token).contentType(MediaType.APPLICATION_JSON)
                .content("{\"rfc\":\"MOLU800101XY2\",\"nota\":\"100001\",\"usoCFDI\":\"G03\"}"))
                .andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data.folio").value("7"));
        mockMvc.perform(post("/api/facturar").header("Authorization", token).contentType(MediaType.APPLICATION_JSON)
                .content("{\"rfc\":\"MOLU800101XY2\",\"nota\":\"100002\",\"usoCFDI\":\"G03\",\"correo\":\"otro@ejemplo.mx\"}"));

        ArgumentCaptor<FacturarRequest> sent = ArgumentCaptor.forClass(FacturarRequest.class);
        // Both requests reach sierraApi, so the captor holds two values in call order.
        verify(sierraApi, times(2)).facturarTicket(eq(BEARER), sent.capture());
        assertEquals(sessionEmail(), sent.getAllValues().get(0).getCorreo());
        assertEquals("100001", sent.getAllValues().get(0).getNota());
        assertEquals("otro@ejemplo.mx", sent.getAllValues().get(1).getCorreo());
    }

    @Test
    void usosCfdiAnswerTheUsesAndTheRegimes() throws Exception {
        when(sierraApi.getUsosCFDI(BEARER)).thenReturn(read("{\"UsoCFDI\":[{\"c_UsoCFDI\":\"G03\",\"Descripcion\":\"Gastos\"}],"
                + "\"RegimenFiscal\":[{\"c_RegimenFiscal\":\"612\",\"Descripcion\":\"Personas Físicas\"}]}", UsoCFDIResponse.class));

        mockMvc.perform(get("/api/usoscfdi").header("Authorization", token))
                .andExpect(jsonPath("$.data[0].c_UsoCFDI").value("G03")).andExpect(jsonPath("$.data2[0].c_RegimenFiscal").value("612"));
    }

    @Test
    void rewardsCardIsLinkedShownAndUnlinked() throws Exception {
        RewardsResponse card = read("{\"rewards\":[{\"number\":\"7001\",\"balance\":320,\"client\":{\"nombre\":\"María\"}}]}", RewardsResponse.class);
        // getAllRewards answers the same card as getReward 7001, while 7009 answers an empty list,
        // which linking turns into a 404.
        when(sierraApi.getReward(BEARER, "7001")).thenReturn(card);
        when(sierraApi.getReward(BEARER, "7009")).thenReturn(read("{\"rewards\":[]}", RewardsResponse.class));
        when(sierraApi.getAllRewards(BEARER)).thenReturn(card);

        // Before any card is linked the user owns none, so ownedcard answers success false.
        mockMvc.perform(get("/api/rewards/ownedcard").header("Authorization", token)).andExpect(jsonPath("$.success").value(false));
        mockMvc.perform(assign("7009")).andExpect(status().isNotFound()).andExpect(jsonPath("$.message").value("Los datos no coinciden"));
        mockMvc.perform(assign("7001")).andExpect(jsonPath("$.success").value(true));
        // Linking the same card a second time is refused with a 404 and its own message.
        mockMvc.perform(assign("7001")).andExpect(status().isNotFound())
                .andExpect(jsonPath("$.message").value("La tarjeta ya se encuentra asignada"));

        // The balance and client name come straight from the Sierra answer for card 7001.
        mockMvc.perform(get("/api/rewards/ownedcard").header("Authorization", token))
                .andExpect(jsonPath("$.data.balance").value(320)).andExpect(jsonPath("$.data.client.nombre").value("María"));

        String otherUser = signUpAndLogin("otro" + System.nanoTime() + "@ejemplo.mx");
        // A second user cannot unlink the card the first one holds; the app answers as if the card
        // were not linked at all.
        mockMvc.perform(delete("/api/rewards/7001").header("Authorization", otherUser)).andExpect(status().isNotFound())
                .andExpect(jsonPath("$.message").value("La tarjeta no se encuentra asignada"));
        mockMvc.perform(delete("/api/rewards/7001").header("Authorization", token)).andExpect(jsonPath("$.success").value(true));
        // After the owner unlinks the card, a second delete finds nothing to remove.
        mockMvc.perform(delete("/api/rewards/7001").header("Authorization", token)).andExpect(status().isNotFound())
                .andExpect(jsonPath("$.message").value("La tarjeta no se encuentra asignada"));
    }

    @Test
    void clientsAreTheOnesThatMatchTheQuery() throws Exception {
        when(sierraApi.getClients(BEARER, "jalisco")).thenReturn(read("{\"count\":1,\"clientes\":[{\"id\":\"2\",\"rfc\":\"PAN020202CD2\","
                + "\"nomFiscal\":\"Panificadora Jalisco\",\"nomCom\":\"Pan Jalisco\",\"telefono\":\"(33) 3833-4545\"}]}", SierraClientResponse.class));
        when(sierraApi.getClients(BEARER, "zzz")).thenReturn(read("{\"count\":0,\"clientes\":[]}", SierraClientResponse.class));
        when(sierraApi.getClients(BEARER, "caido")).thenThrow(new IllegalStateException("sin conexión"));

        // The app renames Sierra's fields, nomFiscal to fiscalName and telefono to number, and
        // drops the parentheses from the phone, so (33) 3833-4545 becomes 33 3833-4545.
        mockMvc.perform(get("/api/user/clients").param("query", "jalisco").header("Authorization", token))
                .andExpect(jsonPath("$.data.count").value(1)).andExpect(jsonPath("$.data.clients[0].fiscalName").value("Panificadora Jalisco"))
                .andExpect(jsonPath("$.data.clients[0].number").value("33 3833-4545"));
        mockMvc.perform(get("/api/user/clients").param("query", "zzz").header("Authorization", token))
                .andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data.count").value(0));
        // An exception from sierraApi becomes an answer with success false and a fixed message in
        // data, rather than escaping the endpoint.
        mockMvc.perform(get("/api/user/clients").param("query", "caido").header("Authorization", token))
                .andExpect(jsonPath("$.success").value(false)).andExpect(jsonPath("$.data").value("No se encontro ningun cliente"));
    }

    /**
     * Sends the card number as a JSON file part named request, the form /api/rewards reads, with
     * the session token.
     */
    private RequestBuilder assign(String cardNumber) {
        return multipart("/api/rewards").file(new MockMultipartFile("request", "", "application/json",
                ("{\"cardNumber\":\"" + cardNumber + "\"}").getBytes())).header("Authorization", token);
    }

    /**
     * Reads the logged-in user's email from the session endpoint, so it can be compared with the
     * correo sent to Sierra.
     */
    private String sessionEmail() throws Exception {
        String body = mockMvc.perform(get("/api/user/session").header("Authorization", token)).andReturn().getResponse().getContentAsString();
        return mapper.readTree(body).path("data").path("email").asText();
    }

    private <T> T read(String json, Class<T> type) throws Exception {
        return mapper.readValue(json, type);
    }
}
