/*
 * Holds one client record read from JSON, mapping keys such as nomFiscal, nomCom, ciudad and
 * telefono to fields such as fiscalName, tradeName, city and number. The constructor normalizes
 * the phone value by removing parentheses, and getters and setters expose every field.
 */
package com.renmera.base.domain.response.SierraApi;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SierraClientDTO implements Serializable {
	private String id;
	private String rfc;
	private String fiscalName;
	private String tradeName;
	private String city;
	private String office;
	private String email;
	private String number;

	/**
	 * Jackson calls this constructor, binding nomFiscal, nomCom, ciudad, oficina, correo and
	 * telefono to the annotated parameters.
	 */
	@JsonCreator
	public SierraClientDTO(String id, String rfc, @JsonProperty("nomFiscal") String fiscalName,
			@JsonProperty("nomCom") String tradeName, @JsonProperty("ciudad") String city,
			@JsonProperty("oficina") String office, @JsonProperty("correo") String email,
			@JsonProperty("telefono") String number) {
		this.id = id;
		this.rfc = rfc;
		this.fiscalName = fiscalName;
		this.tradeName = tradeName;
		this.city = city;
		this.office = office;
		this.email = email;
		// A null phone becomes the text "0", so number is never null right after construction.
		if (number == null)
			this.number = "0";
		else {
			// Removes every '(' and ')' and keeps all other characters, so "(12) 345-67" becomes
			// "12 345-67"; an empty input stays empty.
			StringBuilder numberNoParenthesis = new StringBuilder();
			for (int i = 0; i < number.length(); i++)
				if (number.charAt(i) != '(' && number.charAt(i) != ')')
					numberNoParenthesis.append(number.charAt(i));
			this.number = numberNoParenthesis.toString();
		}
	}

	public String getId() {
		return id;
	}

	public String getRfc() {
		return rfc;
	}

	public String getFiscalName() {
		return fiscalName;
	}

	public String getTradeName() {
		return tradeName;
	}

	public String getCity() {
		return city;
	}

	public String getOffice() {
		return office;
	}

	public String getEmail() {
		return email;
	}

	public String getNumber() {
		return number;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setRfc(final String rfc) {
		this.rfc = rfc;
	}

	public void setFiscalName(final String fiscalName) {
		this.fiscalName = fiscalName;
	}

	public void setTradeName(final String tradeName) {
		this.tradeName = tradeName;
	}

	public void setCity(final String city) {
		this.city = city;
	}

	public void setOffice(final String office) {
		this.office = office;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	/**
	 * Stores the value as given, skipping the null default and the parenthesis removal that the
	 * constructor applies.
	 */
	public void setNumber(final String number) {
		this.number = number;
	}
}
