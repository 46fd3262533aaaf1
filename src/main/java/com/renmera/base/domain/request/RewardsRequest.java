/*
 * Carries a card number and a Client object, which Jackson builds through the annotated
 * constructor; setters can replace both afterwards.
 */
package com.renmera.base.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.renmera.base.domain.entity.Client;

import java.io.Serializable;

public class RewardsRequest implements Serializable {
    // Atributes
    private String cardNumber;
    private Client client;

    // Constructor
    @JsonCreator
    public RewardsRequest(@JsonProperty("cardNumber") final String cardNumber, @JsonProperty("client") final Client client) {
        this.cardNumber = cardNumber;
        this.client = client;
    }

    // Getters
    public String getCardNumber() {
        return this.cardNumber;
    }

    public Client getClient() {
        return this.client;
    }

    // Setters
    public void setCardNumber(final String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setClient(final Client client) {
        this.client = client;
    }
}
