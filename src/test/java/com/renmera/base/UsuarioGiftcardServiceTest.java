/*
 * Tests UsuarioGiftcardService against ApiTest's mocked sierraApi and the test database. Before
 * each test the token call answers t1. The full list holds card 6001 (NIP 1234, balance 100.0) and
 * card 6002 (NIP 4321, balance 500.0). Card 6001 alone is answered by its number, and 6009 is
 * answered with no cards. The tests cover which Sierra cards a user holds, the NIP and existence
 * checks, the balance check and the storing of a payment receipt.
 */
package com.renmera.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.when;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renmera.base.domain.entity.giftcard.Giftcard;
import com.renmera.base.domain.entity.giftcard.UsuarioGiftcard;
import com.renmera.base.domain.entity.user.User;
import com.renmera.base.domain.response.SierraApi.GiftcardResponse;
import com.renmera.base.domain.response.SierraApi.SierraTokenResponse;
import com.renmera.base.repository.GiftcardTransactionRepository;
import com.renmera.base.repository.UserRepository;
import com.renmera.base.repository.UsuarioGiftcardRepository;
import com.renmera.base.service.giftcard.UsuarioGiftcardService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

class UsuarioGiftcardServiceTest extends ApiTest {

    private static final String CARDS = "{\"giftcards\":[{\"id\":1,\"cardNumber\":\"6001\",\"nip\":\"1234\",\"balance\":100.0},"
            + "{\"id\":2,\"cardNumber\":\"6002\",\"nip\":\"4321\",\"balance\":500.0}]}";

    @Autowired
    private UsuarioGiftcardService usuarioGiftcardService;

    @Autowired
    private UserRepository userRepository;

    @Autowired
    private UsuarioGiftcardRepository usuarioGiftcardRepository;

    @Autowired
    private GiftcardTransactionRepository giftcardTransactionRepository;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Autowired
    private ObjectMapper mapper;

    @BeforeEach
    void sierraApiAnswers() throws Exception {
        when(sierraApi.getToken(any())).thenReturn(mapper.readValue("{\"access_token\":\"t1\"}", SierraTokenResponse.class));
        when(sierraApi.getAllGiftcards("Bearer t1")).thenReturn(mapper.readValue(CARDS, GiftcardResponse.class));
        // The regex cuts from the comma before card 2's object through the final closing bracket
        // and puts back one bracket. That leaves a list holding card 6001 only.
        when(sierraApi.getGiftcard("Bearer t1", "6001")).thenReturn(mapper.readValue(CARDS.replaceAll(",\\{\"id\":2.*\\}\\]", "]"), GiftcardResponse.class));
        when(sierraApi.getGiftcard("Bearer t1", "6009")).thenReturn(mapper.readValue("{\"giftcards\":[]}", GiftcardResponse.class));
    }

    @Test
    void usersGiftcardsAreTheSierraCardsThatTheUserHolds() throws Exception {
        signUp("regalo@ejemplo.mx", "5530000001");
        User owner = userRepository.findByEmail("regalo@ejemplo.mx").get();
        // The user holds only 6002, so of the two cards Sierra lists only that one comes back.
        usuarioGiftcardRepository.save(new UsuarioGiftcard(owner, "6002"));

        List<Giftcard> cards = usuarioGiftcardService.getUsersGiftcard(owner.getId());
        assertEquals(List.of("6002"), cards.stream().map(Giftcard::getCardNumber).collect(Collectors.toList()));
    }

    @Test
    void cardExistsWithItsNipAndWithoutOne() {
        assertTrue(usuarioGiftcardService.giftcardExist("6001", "1234"));
        // When a NIP is given, the card's NIP must match as well; 0000 is not 6001's NIP.
        assertFalse(usuarioGiftcardService.giftcardExist("6001", "0000"));
        assertTrue(usuarioGiftcardService.giftcardExist("6001"));
        assertFalse(usuarioGiftcardService.giftcardExist("6009"));
    }

    @Test
    void balanceMustCoverTheAmount() {
        assertTrue(usuarioGiftcardService.giftcardBalanceValidation("6001", 100.0));
        // Card 6001 has a balance of 100.0, so an amount equal to it passes and one cent more
        // fails.
        assertFalse(usuarioGiftcardService.giftcardBalanceValidation("6001", 100.01));
    }

    @Test
    void saveReciboStoresTheTransaction() {
        // The first argument is a numeric string stored as client_id: 15 comes back as the integer
        // 15, and "x" below throws NumberFormatException.
        usuarioGiftcardService.saveRecibo("15", "PAY-1", "2", 50.0, "6002", 1);

        // The row is read with plain SQL, so the stored column values are checked apart from the
        // entity mapping.
        Map<String, Object> saved = jdbcTemplate.queryForMap(
                "select giftcard_number, client_id, amount from giftcard_transaction where paypal_transaction_id = ?", "PAY-1");
        assertEquals("6002", saved.get("giftcard_number"));
        assertEquals(15, saved.get("client_id"));
        assertEquals(50.0, saved.get("amount"));
        assertTrue(giftcardTransactionRepository.findAll().stream().anyMatch(recibo -> "PAY-1".equals(recibo.getPaypal_transaction_id())));
        assertThrows(NumberFormatException.class, () -> usuarioGiftcardService.saveRecibo("x", "PAY-2", "2", 1.0, "6002", 1));
    }
}
