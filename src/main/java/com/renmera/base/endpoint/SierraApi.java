/*
 * Declares the Spring Cloud OpenFeign client for the Sierra service, with its base URL read from
 * the SierraApi.urls.SierraApiUrl property. Every method except getToken takes a bearer value and
 * sends it in the Authorization header. The calls cover giftcards, RFC clients, rewards, tickets,
 * CFDI use lists, invoicing and a client search. Each maps the JSON reply into its response class.
 * The nested Configuration installs a form encoder, so the token request goes out as form fields
 * while other bodies still pass through Spring's converters.
 */
package com.renmera.base.endpoint;

import com.renmera.base.domain.request.AltaRfcRequest;
import com.renmera.base.domain.request.FacturarRequest;
import com.renmera.base.domain.request.PinRequest;
import com.renmera.base.domain.request.RecargaGiftcardRequest;
import com.renmera.base.domain.request.RegistroGiftcardRequest;
import com.renmera.base.domain.request.RewardsRequest;
import com.renmera.base.domain.request.base.SierraTokenRequest;
import com.renmera.base.domain.response.FacturaResponse;
import com.renmera.base.domain.response.SierraApi.ClientResponse;
import com.renmera.base.domain.response.SierraApi.GiftcardResponse;
import com.renmera.base.domain.response.SierraApi.RewardsResponse;
import com.renmera.base.domain.response.SierraApi.SierraClientResponse;
import com.renmera.base.domain.response.SierraApi.SierraTokenResponse;
import com.renmera.base.domain.response.SierraApi.TicketResponse;
import com.renmera.base.domain.response.SierraApi.UsoCFDIResponse;

import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "SierraApi", url = "${SierraApi.urls.SierraApiUrl}", configuration = SierraApi.Configuration.class)
public interface SierraApi {

    /**
     * Header name shared by all authenticated calls. The token is sent exactly as the caller
     * passes it.
     */
    String AUTH_TOKEN = "Authorization";

    /**
     * Form-encoded like MainAPI.getToken, using the form encoder from this interface's
     * Configuration.
     */
    @RequestMapping(value = "/gettoken", consumes = "application/x-www-form-urlencoded", method = RequestMethod.POST)
    SierraTokenResponse getToken(@RequestBody SierraTokenRequest tokenRequest);

    @RequestMapping(value = "/giftcards", produces = "application/json;charset=utf-8", method = RequestMethod.GET)
    GiftcardResponse getAllGiftcards(@RequestHeader(AUTH_TOKEN) String bearerToken);

    /**
     * The same /giftcards/{cardnumber} path answers GET here and PUT in recarga, so only the HTTP
     * method picks the operation.
     */
    @RequestMapping(value = "/giftcards/{cardnumber}", produces = "application/json;charset=utf-8", method = RequestMethod.GET)
    GiftcardResponse getGiftcard(@RequestHeader(AUTH_TOKEN) String bearerToken, @PathVariable("cardnumber") String cardnumber);

    @RequestMapping(value = "/rfcclientes", produces = "application/json;charset=utf-8", method = RequestMethod.GET)
    ClientResponse getAllClients(@RequestHeader(AUTH_TOKEN) String bearerToken);

    @RequestMapping(value = "/rfcclientes/{rfc}", produces = "application/json;charset=utf-8", method = RequestMethod.GET)
    ClientResponse getClient(@RequestHeader(AUTH_TOKEN) String bearerToken, @PathVariable("rfc") String rfc);

    /**
     * PUT on the same path as getClient, so the HTTP method alone separates saving an RFC from
     * reading it.
     */
    @RequestMapping(value = "/rfcclientes/{rfc}", produces = "application/json;charset=utf-8", method = RequestMethod.PUT)
    ClientResponse saveRFC(@RequestHeader(AUTH_TOKEN) String bearerToken, @PathVariable("rfc") String rfc, @RequestBody AltaRfcRequest request);

    @RequestMapping(value = "/rewards", produces = "application/json;charset=utf-8", method = RequestMethod.GET)
    RewardsResponse getAllRewards(@RequestHeader(AUTH_TOKEN) String bearerToken);

    @RequestMapping(value = "/rewards/{cardnumber}", produces = "application/json;charset=utf-8", method = RequestMethod.GET)
    RewardsResponse getReward(@RequestHeader(AUTH_TOKEN) String bearerToken, @PathVariable("cardnumber") String cardnumber);

    @RequestMapping(value = "/giftcards/{cardnumber}", produces = "application/json;charset=utf-8", method = RequestMethod.PUT)
    GiftcardResponse recarga(@RequestHeader(AUTH_TOKEN) String bearerToken,
                             @PathVariable("cardnumber") String cardNumber,
                             @RequestBody RecargaGiftcardRequest request);

    /**
     * Unlike recarga, no card number goes in the URL, so any card identification travels in the
     * PinRequest body.
     */
    @RequestMapping(value = "/giftcards", produces = "application/json;charset=utf-8", method = RequestMethod.PUT)
    GiftcardResponse cambioPin(@RequestHeader(AUTH_TOKEN) String bearerToken,
                               @RequestBody PinRequest request);

    /**
     * getTicketPdv and getTicket both return TicketResponse but call different paths:
     * /tickets/{folio} here and /rfcticket/{ticket} below.
     */
    @RequestMapping(value = "/tickets/{folio}", produces = "application/json;charset=utf-8", method = RequestMethod.GET)
    TicketResponse getTicketPdv(@RequestHeader(AUTH_TOKEN) String bearerToken, @PathVariable("folio") String folio);

    /**
     * POST on /rewards sends a RewardsRequest, while GET on the same path is getAllRewards.
     */
    @RequestMapping(value = "/rewards", produces = "application/json;charset=utf-8", method = RequestMethod.POST)
    RewardsResponse postRewards(@RequestHeader(AUTH_TOKEN) String bearerToken, @RequestBody RewardsRequest request);

    /**
     * /giftcards serves three calls by method: GET lists all cards, PUT changes a PIN, and POST
     * registers a card.
     */
    @RequestMapping(value = "/giftcards", produces = "application/json;charset=utf-8", method = RequestMethod.POST)
    GiftcardResponse registroGiftcard(@RequestHeader(AUTH_TOKEN) String bearerToken, @RequestBody RegistroGiftcardRequest request);

    @RequestMapping(value = "/usocfdi", produces = "application/json;charset=utf-8", method = RequestMethod.GET)
    UsoCFDIResponse getUsosCFDI(@RequestHeader(AUTH_TOKEN) String bearerToken);

    /**
     * Returns the same TicketResponse shape as getTicketPdv, so both must send bodies Jackson can
     * bind to its keys.
     */
    @RequestMapping(value = "/rfcticket/{ticket}", produces = "application/json;charset=utf-8", method = RequestMethod.GET)
    TicketResponse getTicket(@RequestHeader(AUTH_TOKEN) String bearerToken, @PathVariable("ticket") String ticket);

    /**
     * The FacturarRequest body is written by the wrapped SpringEncoder, because no form content
     * type is declared here.
     */
    @RequestMapping(value = "/rfcfacturar", produces = "application/json;charset=utf-8", method = RequestMethod.POST)
    FacturaResponse facturarTicket(@RequestHeader(AUTH_TOKEN) String bearerToken, @RequestBody FacturarRequest request);

    /**
     * query is added to the URL as a query parameter, and SierraClientResponse reads the result
     * list from the "clientes" key.
     */
    @RequestMapping(value = "/clientes", produces = "application/json;charset=utf-8", method = RequestMethod.GET)
    SierraClientResponse getClients(@RequestHeader(AUTH_TOKEN) String bearerToken, @RequestParam("query") String query);

    class Configuration {
        @Bean
        Encoder feignFormEncoder(ObjectFactory<HttpMessageConverters> converters) {
            return new SpringFormEncoder(new SpringEncoder(converters));
        }
    }
}
