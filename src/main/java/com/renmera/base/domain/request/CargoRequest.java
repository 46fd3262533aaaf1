/*
 * A mutable bean that Jackson fills through the implicit default constructor and setters. A
 * missing "store" leaves 0 and a missing "amount" leaves null.
 */
package com.renmera.base.domain.request;

public class CargoRequest {
	private Double amount;
	private int store;
	private String cardNumber;

	public Double getAmount() {
		return amount;
	}

	public int getStore() {
		return store;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setAmount(final Double amount) {
		this.amount = amount;
	}

	public void setStore(final int store) {
		this.store = store;
	}

	public void setCardNumber(final String cardNumber) {
		this.cardNumber = cardNumber;
	}

}
