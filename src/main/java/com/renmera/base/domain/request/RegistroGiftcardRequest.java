/*
 * Holds the fields to register a gift card together with the same amount, store and paypal values
 * that RecargaGiftcardRequest carries. Jackson builds it only through the @JsonCreator
 * constructor, whose eight parameters each name their JSON key. Setters allow later changes but
 * take no part in deserialization.
 */
package com.renmera.base.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class RegistroGiftcardRequest implements Serializable {
	private String cardNumber;
	private String name;
	/**
	 * Primitive int, like store. When either key is missing from the request Jackson supplies 0,
	 * so an absent value cannot be told apart from a real 0.
	 */
	private int group;
	private String email;
	private String nip;
	/**
	 * Boxed Double, so a missing amount stays null. Code that unboxes it must handle that case.
	 */
	private Double amount;
	private int store;
	private String paypal;

	@JsonCreator
	public RegistroGiftcardRequest(@JsonProperty("cardNumber") final String cardNumber,
			@JsonProperty("name") final String name, @JsonProperty("group") final int group,
			@JsonProperty("email") final String email, @JsonProperty("nip") final String nip,
			@JsonProperty("amount") final Double amount, @JsonProperty("store") final int store,
			@JsonProperty("paypal") final String paypal) {
		super();
		this.cardNumber = cardNumber;
		this.name = name;
		this.group = group;
		this.email = email;
		this.nip = nip;
		this.amount = amount;
		this.store = store;
		this.paypal = paypal;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getName() {
		return name;
	}

	public int getGroup() {
		return group;
	}

	public String getEmail() {
		return email;
	}

	public String getNip() {
		return nip;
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

	public void setCardNumber(final String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setGroup(final int group) {
		this.group = group;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	public void setNip(final String nip) {
		this.nip = nip;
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
