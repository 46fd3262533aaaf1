package com.renmera.base.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Four String values declared on one line and set only through the creator constructor. A request
 * without one of the keys leaves that field null. No validation happens here, so empty strings
 * pass through as given.
 */
public class FacturarRequest implements Serializable {
	private String rfc, nota, correo, usoCFDI;

	@JsonCreator
	public FacturarRequest(@JsonProperty("rfc") final String rfc, @JsonProperty("nota") final String nota,
			@JsonProperty("correo") final String correo, @JsonProperty("usoCFDI") final String usoCFDI) {
		super();
		this.rfc = rfc;
		this.nota = nota;
		this.correo = correo;
		this.usoCFDI = usoCFDI;
	}

	public String getRfc() {
		return rfc;
	}

	public String getNota() {
		return nota;
	}

	public String getCorreo() {
		return correo;
	}

	public String getUsoCFDI() {
		return usoCFDI;
	}

	public void setRfc(final String rfc) {
		this.rfc = rfc;
	}

	public void setNota(final String nota) {
		this.nota = nota;
	}

	public void setCorreo(final String correo) {
		this.correo = correo;
	}

	public void setUsoCFDI(final String usoCFDI) {
		this.usoCFDI = usoCFDI;
	}

}
