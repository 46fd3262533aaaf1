/*
 * Maps a JPA entity to the giftcard table, which ties a card number to the User who owns it. Audit
 * handling comes from EntityBase and AuditListener.
 */
package com.renmera.base.domain.entity.giftcard;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.renmera.base.domain.entity.base.AuditListener;
import com.renmera.base.domain.entity.base.Auditable;
import com.renmera.base.domain.entity.base.EntityBase;
import com.renmera.base.domain.entity.user.User;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@EntityListeners(AuditListener.class)
@Table(name = "giftcard")
public class UsuarioGiftcard extends EntityBase implements Auditable {

	private String cardNumber;

	/**
	 * The join column user_id is declared NOT NULL, so an owner must be set before the row is
	 * written.
	 */
	@ManyToOne
	@JoinColumn(name = "user_id", nullable = false)
	private User owner;

	/**
	 * Stored as DATETIME. In JSON it appears as text with a 12-hour clock, so 14:05 shows as
	 * "02:05 PM".
	 */
	@Column(columnDefinition = "DATETIME")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd/MMM/yy hh:mm a")
	private Date createDate;

	public UsuarioGiftcard() {

	}

	/**
	 * Does not set createDate. It stays null until setCreateDate is called.
	 */
	public UsuarioGiftcard(final User owner, final String cardNumber) {
		this.cardNumber = cardNumber;
		this.owner = owner;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public User getOwner() {
		return this.owner;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	// setters

	public void setCardNumber(final String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setOwner(final User owner) {
		this.owner = owner;
	}

	public void setCreateDate(final Date createDate) {
		this.createDate = createDate;
	}
}
