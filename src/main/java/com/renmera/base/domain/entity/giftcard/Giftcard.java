/*
 * Carries one gift card's data, which Jackson reads from or writes to JSON: identifiers, a success
 * flag, holder name, nip, balance, activation date and a list of GiftcardHistory entries. Jackson
 * builds an instance through the no-argument constructor and then calls the annotated setters.
 * Each field and its setter name the same JSON key, so the wire names stay fixed if the Java names
 * change. The all-argument constructor has no @JsonCreator, so only Java code uses it.
 */
package com.renmera.base.domain.entity.giftcard;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Giftcard {
	@JsonProperty("id")
	private int id;
	/**
	 * The JSON key "cardNumber" binds to the field cardNumber. Renaming the field or its accessors
	 * leaves the wire name unchanged, but editing this annotation breaks binding.
	 */
	@JsonProperty("cardNumber")
	private String cardNumber;
	/**
	 * A primitive boolean, so a response without "success" leaves it false rather than null.
	 */
	@JsonProperty("success")
	private boolean success;
	@JsonProperty("name")
	private String name;
	@JsonProperty("nip")
	private String nip;
	/**
	 * Boxed Double, so a missing or null "balance" stays null; unboxing getBalance() into a double
	 * would then throw NullPointerException.
	 */
	@JsonProperty("balance")
	private Double balance;
	/**
	 * Stored as the raw string with no date parsing, so whatever format the source sends passes
	 * through unchanged.
	 */
	@JsonProperty("activationDate")
	private String activationDate;

	/**
	 * Null when the key is absent. Each element is bound using GiftcardHistory's own capitalized
	 * keys.
	 */
	@JsonProperty("history")
	private List<GiftcardHistory> history;

	@JsonProperty("id")
	public void setId(final int id) {
		this.id = id;
	}

	@JsonProperty("cardNumber")
	public void setCardNumber(final String cardNumber) {
		this.cardNumber = cardNumber;
	}

	@JsonProperty("success")
	public void setSuccess(final boolean success) {
		this.success = success;
	}

	@JsonProperty("name")
	public void setName(final String name) {
		this.name = name;

	}

	@JsonProperty("nip")
	public void setNip(final String nip) {
		this.nip = nip;

	}

	@JsonProperty("balance")
	public void setBalance(final Double balance) {
		this.balance = balance;
	}

	@JsonProperty("activationDate")
	public void setActivationDate(final String activationDate) {
		this.activationDate = activationDate;
	}

	@JsonProperty("history")
	public void setHistory(final List<GiftcardHistory> history) {
		// Stores the caller's list reference as is; later changes to that list show through
		// getHistory().
		this.history = history;
	}

	public int getId() {
		return id;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * Jackson removes the "is" prefix and maps this getter to the same "success" property as the
	 * field and setter.
	 */
	public boolean isSuccess() {
		return success;
	}

	public String getName() {
		return name;
	}

	public String getNip() {
		return nip;
	}

	public Double getBalance() {
		return balance;
	}

	public String getActivationDate() {
		return activationDate;
	}

	public List<GiftcardHistory> getHistory() {
		return history;
	}

	public Giftcard(final int id, final String cardNumber, final boolean success, final String name, final String nip,
			final Double balance, final String activationDate, final List<GiftcardHistory> history) {
		super();
		this.id = id;
		this.cardNumber = cardNumber;
		this.success = success;
		this.name = name;
		this.nip = nip;
		this.balance = balance;
		this.activationDate = activationDate;
		this.history = history;
	}

	/**
	 * Required for JSON binding, because the other constructor is not a Jackson creator.
	 */
	public Giftcard() {

	}
}
