/*
 * Carries the data of one card top-up: card number, amount, store number, and the transaction and
 * payment identifiers with their creation time and status text. It is a plain holder filled
 * through its full constructor or its setters. No method computes or checks anything.
 */
package com.renmera.base.domain.entity.base;

import javax.validation.constraints.NotBlank;

public class RecargaRequest {

    @NotBlank
    private String cardNumber;

    /**
     * Wrapper type, so the amount may be null.
     */
    private Double amount;

    /**
     * Primitive, so it defaults to 0 when not set.
     */
    private int store;

    private String transactionId;
    private String paymentId;
    private String createdTime;
    private String status;

    public RecargaRequest(@NotBlank String cardNumber, Double amount, int store, String transactionId, String paymentId, String createdTime, String status) {
        this.cardNumber = cardNumber;
        this.amount = amount;
        this.store = store;
        this.transactionId = transactionId;
        this.paymentId = paymentId;
        this.createdTime = createdTime;
        this.status = status;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public int getStore() {
        return store;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getStatus() {
        return status;
    }
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
