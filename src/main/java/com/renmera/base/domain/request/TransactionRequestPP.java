/*
 * Holds a transaction id, gift card number, amount and transaction type. Jackson creates it from
 * JSON through the annotated constructor, and its values can be changed afterwards.
 */
package com.renmera.base.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class TransactionRequestPP implements Serializable {
    /**
     * Uses underscores so that the field, the JSON key and the property name Jackson derives from
     * the getter all share the same snake_case spelling.
     */
    private String paypal_transaction_id;
    private String giftcardNumber;
    /**
     * Boxed Double, so an absent or null amount stays null rather than 0.0, and unboxing it
     * without a check throws NullPointerException.
     */
    private Double amount;
    /**
     * Primitive int, so under Jackson's default settings an absent key passes 0 to the
     * constructor.
     */
    private int transactionType;

    @JsonCreator
    public TransactionRequestPP(@JsonProperty("paypal_transaction_id") final String paypal_transaction_id, @JsonProperty("giftcardNumber") final String giftcardNumber, @JsonProperty("amount") final Double amount, @JsonProperty("transactionType") final int transactionType) {
        this.paypal_transaction_id = paypal_transaction_id;
        this.giftcardNumber = giftcardNumber;
        this.amount = amount;
        this.transactionType = transactionType;
    }

    public String getPaypal_transaction_id() {
        return this.paypal_transaction_id;
    }

    public String getGiftcardNumber() {
        return this.giftcardNumber;
    }

    public Double getAmount() {
        return this.amount;
    }

    public int getTransactionType() {
        return this.transactionType;
    }

    public void setPaypal_transaction_id(final String paypal_transaction_id) {
        this.paypal_transaction_id = paypal_transaction_id;
    }

    public void setGiftcardNumber(final String giftcardNumber) {
        this.giftcardNumber = giftcardNumber;
    }

    public void setAmount(final Double amount) {
        this.amount = amount;
    }

    public void setTransactionType(final int transactionType) {
        this.transactionType = transactionType;
    }
}
