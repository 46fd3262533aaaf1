/*
 * Checks two helpers: each MailContentBuilder template must put every value it is given into the
 * text it returns, and CodeGenerator must draw an EAN-13 barcode 300 pixels wide for a valid code
 * and throw IllegalArgumentException for any other text.
 */
package com.renmera.base;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renmera.base.service.base.MailContentBuilder;
import com.renmera.base.util.CodeGenerator;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class MailAndBarcodeTest extends ApiTest {

    @Autowired
    private MailContentBuilder mailContentBuilder;

    @Test
    void eachTemplateShowsTheValuesItIsGiven() {
        assertThat(mailContentBuilder.buildWelcomeMail("Ana"), containsString("Ana"));
        // build takes one name, as buildWelcomeMail does. The checks only test that each value is
        // contained in the text, so the wording and markup around the values can change without
        // breaking this test.
        assertThat(mailContentBuilder.build("Beto"), containsString("Beto"));
        assertThat(mailContentBuilder.buildGiftcardMail("Carla", "Feliz día", "$250.00", "Dora", "1234", "6001"),
                allOf(containsString("Carla"), containsString("Feliz día"), containsString("$250.00"),
                        containsString("Dora"), containsString("1234"), containsString("6001")));
        assertThat(mailContentBuilder.buildReciboMail("Eva", "F-77", "Recarga", "$100.00", "17/12/2026"),
                allOf(containsString("Eva"), containsString("F-77"), containsString("Recarga"),
                        containsString("$100.00"), containsString("17/12/2026")));
    }

    @Test
    void barcodeIsAnEan13ImageAndRefusesOtherText() throws Exception {
        assertEquals(300, CodeGenerator.generateEAN13BarcodeImage("7501234567893").getWidth());
        // The two inputs differ only in the last digit. For 750123456789 the weighted sum is 27 +
        // 3×30 = 117, so the check digit is (10 − 7) = 3. That makes 7501234567893 valid and
        // 7501234567890 a code that must be refused.
        assertThrows(IllegalArgumentException.class, () -> CodeGenerator.generateEAN13BarcodeImage("7501234567890"));
    }
}
