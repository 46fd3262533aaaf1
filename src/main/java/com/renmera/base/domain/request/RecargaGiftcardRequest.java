package com.renmera.base.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Holds a recharge: an amount, a store and a PayPal value, built only through the creator
 * constructor.
 */
public class RecargaGiftcardRequest implements Serializable {
	private Double amount;
	private int store;
	private String paypal;

	@JsonCreator
	public RecargaGiftcardRequest(@JsonProperty("amount") final Double amount, @JsonProperty("store") final int store,
			@JsonProperty("paypal") final String paypal) {
		super();
		this.amount = amount;
		this.store = store;
		this.paypal = paypal;
	}

	public Double getAmount() {
		return amount;
	}

	public int getStore() {
		return store;
	}

	public String getPaypal() {
		return paypal;
	}

	public void setAmount(final Double amount) {
		this.amount = amount;
	}

	public void setStore(final int store) {
		this.store = store;
	}

	public void setPaypal(final String paypal) {
		this.paypal = paypal;
	}

}
