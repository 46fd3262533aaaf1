/*
 * Holds one registration payload of nine values. The constructor sets them all at once, setters
 * can set them one by one, and getters read them back. Only email carries a constraint.
 */
package com.renmera.base.domain.request;

import javax.validation.constraints.NotBlank;

public class RegistroRequest {

	/**
	 * NotBlank rejects null, empty and whitespace-only text, but only when a Bean Validation
	 * validator checks the object; the constructor and setEmail store any value without checking.
	 */
	@NotBlank
	private String email;
	private String message;
	private String name;
	/**
	 * Kept as text, so no numeric parsing or range check happens here.
	 */
	private String amount;
	/**
	 * Primitive int, so it is never null and holds 0 unless another value is passed.
	 */
	private int store;
	private String transactionId;
	private String paymentId;
	private String createdTime;
	private String status;

	/**
	 * Arguments are positional and eight of them are Strings, so swapping two of them still
	 * compiles and silently stores values in the wrong fields.
	 */
	public RegistroRequest(@NotBlank final String email, final String message, final String name, final String amount,
			final int store, final String transactionId, final String paymentId, final String createdTime,
			final String status) {
		this.email = email;
		this.message = message;
		this.name = name;
		this.amount = amount;
		this.store = store;
		this.transactionId = transactionId;
		this.paymentId = paymentId;
		this.createdTime = createdTime;
		this.status = status;
	}

	public String getEmail() {
		return email;
	}

	public String getMessage() {
		return message;
	}

	public String getName() {
		return name;
	}

	public String getAmount() {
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

	public void setEmail(final String email) {
		this.email = email;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setAmount(final String amount) {
		this.amount = amount;
	}

	public void setStore(final int store) {
		this.store = store;
	}

	public void setTransactionId(final String transactionId) {
		this.transactionId = transactionId;
	}

	public void setPaymentId(final String paymentId) {
		this.paymentId = paymentId;
	}

	public void setCreatedTime(final String createdTime) {
		this.createdTime = createdTime;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

}
