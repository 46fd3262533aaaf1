/*
 * Carries a card number and nip for assigning a gift card. Jackson fills it through the default
 * constructor and setters. @NotNull makes bean validation reject a request without cardNumber,
 * while nip may be null.
 */
package com.renmera.base.domain.request;

import javax.validation.constraints.NotNull;

public class AssignGiftcardRequest {
	@NotNull
	private String cardNumber;
	private String nip;

	public String getCardNumber() {
		return cardNumber;
	}

	public String getNip() {
		return nip;
	}

	public void setCardNumber(final String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setNip(final String nip) {
		this.nip = nip;
	}

}
