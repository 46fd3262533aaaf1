/*
 * Maps a JPA entity to the giftcard_transaction table. Each row links a PayPal transaction id to a
 * gift card id and number, an amount, a transaction type and a client id. Identity and shared
 * columns come from EntityBase. AuditListener receives this entity's lifecycle events.
 */
package com.renmera.base.domain.entity.giftcard;

import com.renmera.base.domain.entity.base.AuditListener;
import com.renmera.base.domain.entity.base.Auditable;
import com.renmera.base.domain.entity.base.EntityBase;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.Table;

@Entity
@EntityListeners(AuditListener.class)
@Table(name = "giftcard_transaction")
public class GiftcardTransaction extends EntityBase implements Auditable {
	/**
	 * The underscore carries into the getter and setter names. Any code that refers to this
	 * property by name must keep it.
	 */
	private String paypal_transaction_id;
	/**
	 * Primitive ints cannot hold a missing value, so an unset giftcardId, transactionType or
	 * clientId is stored as 0.
	 */
	private int giftcardId;
	private String giftcardNumber;
	/**
	 * Boxed Double, so an amount can stay null, unlike the int fields.
	 */
	private Double amount;
	private int transactionType;
	private int clientId;

	/**
	 * JPA requires a no-argument constructor to create instances when it loads rows.
	 */
	public GiftcardTransaction() {

	}

	public GiftcardTransaction(final String paypal_transaction_id, final int giftcardId, final String giftcardNumber,
			final Double amount, final int transactionType, final int clientId) {
		this.paypal_transaction_id = paypal_transaction_id;
		this.giftcardId = giftcardId;
		this.giftcardNumber = giftcardNumber;
		this.amount = amount;
		this.transactionType = transactionType;
		this.clientId = clientId;
	}

	public String getPaypal_transaction_id() {
		return paypal_transaction_id;
	}

	public int getGiftcardId() {
		return giftcardId;
	}

	public String getGiftcardNumber() {
		return giftcardNumber;
	}

	public Double getAmount() {
		return amount;
	}

	public int getTransactionType() {
		return transactionType;
	}

	public int getClientId() {
		return clientId;
	}

	public void setPaypal_transaction_id(final String paypal_transaction_id) {
		this.paypal_transaction_id = paypal_transaction_id;
	}

	public void setGiftcardId(final int giftcardId) {
		this.giftcardId = giftcardId;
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

	public void setClientId(final int clientId) {
		this.clientId = clientId;
	}
}
