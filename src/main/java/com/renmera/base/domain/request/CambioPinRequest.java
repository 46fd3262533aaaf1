/*
 * Holds a card number with an old and a new pin. Jackson builds it only through the @JsonCreator
 * constructor, and any missing key arrives as null.
 */
package com.renmera.base.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CambioPinRequest implements Serializable {
	private String cardnumber;
	private String anteriorPin;
	private String pin;

	/**
	 * The JSON key is "cardnumber" with a lowercase n, although the Java parameter is cardNumber.
	 * The annotation value, not the parameter name, decides which key binds.
	 */
	@JsonCreator
	public CambioPinRequest(@JsonProperty("cardnumber") final String cardNumber,
			@JsonProperty("anteriorPin") final String anteriorPin, @JsonProperty("pin") final String pin) {
		super();
		this.cardnumber = cardNumber;
		this.anteriorPin = anteriorPin;
		this.pin = pin;
	}

	public String getCardnumber() {
		return cardnumber;
	}

	public String getAnteriorPin() {
		return anteriorPin;
	}

	public String getPin() {
		return pin;
	}

	public void setCardnumber(final String cardnumber) {
		this.cardnumber = cardnumber;
	}

	public void setAnteriorPin(final String anteriorPin) {
		this.anteriorPin = anteriorPin;
	}

	public void setPin(final String pin) {
		this.pin = pin;
	}
}
