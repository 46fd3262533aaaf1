/*
 * Maps a JPA entity to the rewards_card table, which links a rewards card number to its owning
 * User. EntityBase supplies the identity, and AuditListener is registered for its lifecycle
 * events.
 */
package com.renmera.base.domain.entity.rewards;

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
@Table(name = "rewards_card")
public class UsuarioRewards extends EntityBase implements Auditable {

	private String cardNumber;

	/**
	 * Many cards can point to one user. The user_id column is NOT NULL, so an owner is required
	 * before persisting.
	 */
	@ManyToOne
	@JoinColumn(name = "user_id", nullable = false)
	private User owner;

	/**
	 * Persisted as DATETIME. When written to JSON it uses day/abbreviated month/two-digit year and
	 * a 12-hour time with an AM/PM marker.
	 */
	@Column(columnDefinition = "DATETIME")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "dd/MMM/yy hh:mm a")
	private Date createDate;

	public UsuarioRewards() {

	}

	/**
	 * Sets only the owner and card number. createDate remains null unless setCreateDate is called.
	 */
	public UsuarioRewards(final User owner, final String cardNumber) {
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
