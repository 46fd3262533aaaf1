/*
 * Holds one entry of a gift card's history, the element type of Giftcard.history. The class is
 * package-private, so only this package uses it directly. JSON keys start with a capital letter
 * and are bound explicitly.
 */
package com.renmera.base.domain.entity.giftcard;

import com.fasterxml.jackson.annotation.JsonProperty;

class GiftcardHistory {
	/**
	 * Without these annotations Jackson would expect lowercase keys such as "fec" and skip the
	 * capitalized ones the source sends.
	 */
	@JsonProperty("Fec")
	private String fec;
	@JsonProperty("Suc")
	private String suc;
	@JsonProperty("Cta")
	private String cta;
	@JsonProperty("Caj")
	private String caj;
	@JsonProperty("Fol")
	private String fol;
	/**
	 * Both amounts are boxed Doubles, so an entry without "Car" or "Abo" keeps null rather than
	 * 0.0.
	 */
	@JsonProperty("Car")
	private Double car;
	@JsonProperty("Abo")
	private Double abo;

	@JsonProperty("Fec")
	public void setFec(final String fec) {
		this.fec = fec;
	}

	@JsonProperty("Suc")
	public void setSuc(final String suc) {
		this.suc = suc;
	}

	@JsonProperty("Cta")
	public void setCta(final String cta) {
		this.cta = cta;
	}

	@JsonProperty("Caj")
	public void setCaj(final String caj) {
		this.caj = caj;
	}

	@JsonProperty("Fol")
	public void setFol(final String fol) {
		this.fol = fol;
	}

	@JsonProperty("Car")
	public void setCar(final Double car) {
		this.car = car;
	}

	@JsonProperty("Abo")
	public void setAbo(final Double abo) {
		this.abo = abo;
	}

	public String getFec() {
		return fec;
	}

	public String getSuc() {
		return suc;
	}

	public String getCta() {
		return cta;
	}

	public String getCaj() {
		return caj;
	}

	public String getFol() {
		return fol;
	}

	public Double getCar() {
		return car;
	}

	public Double getAbo() {
		return abo;
	}

	public GiftcardHistory(final String fec, final String suc, final String cta, final String caj, final String fol,
			final Double car, final Double abo) {
		super();
		this.fec = fec;
		this.suc = suc;
		this.cta = cta;
		this.caj = caj;
		this.fol = fol;
		this.car = car;
		this.abo = abo;
	}

	/**
	 * Lets Jackson build entries before calling the annotated setters.
	 */
	public GiftcardHistory() {

	}

}
