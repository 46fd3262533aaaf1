package com.renmera.base.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PinRequest implements Serializable {
	private String cardnumber;
	private String anteriorPin;
	private String pin;

	@JsonCreator
	public PinRequest(@JsonProperty("cardnumber") final String cardnumber,
			@JsonProperty("anteriorPin") final String anteriorPin, @JsonProperty("pin") final String pin) {
		super();
		this.cardnumber = cardnumber;
		// The fields are independent, so setting pin before anteriorPin has no effect on the
		// result.
		this.pin = pin;
		this.anteriorPin = anteriorPin;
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
