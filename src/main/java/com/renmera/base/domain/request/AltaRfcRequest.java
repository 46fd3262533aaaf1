/*
 * Carries a request body that Jackson builds only through the @JsonCreator constructor. The class
 * has no no-argument constructor, so that constructor is the single path into an instance. Each of
 * the thirteen parameters names its JSON key explicitly, so binding does not depend on compiled
 * parameter names. A key missing from the request passes null into its parameter. Serializable is
 * declared, so Java serialization of an instance also needs regimenFiscal's class to be
 * Serializable, or writing fails with NotSerializableException.
 */
package com.renmera.base.domain.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.renmera.base.domain.entity.RegimenFiscal;

import java.io.Serializable;

public class AltaRfcRequest implements Serializable {
	private String rfc;
	private String nombre;
	private String calle;
	private String numero;
	private String colonia;
	private String ciudad;
	private String codigopostal;
	private String municipio;

	private String estado;
	private String pais;
	private String email;
	/**
	 * Upper-case field name. Without the annotation on getCC, Jackson would derive the property
	 * name "cc" from the getter and write that key instead.
	 */
	private String CC;

	/**
	 * Bound as a nested object through RegimenFiscal's own JSON mapping.
	 */
	private RegimenFiscal regimenFiscal;

	@JsonCreator
	public AltaRfcRequest(@JsonProperty("rfc") final String rfc, @JsonProperty("nombre") final String nombre,
			@JsonProperty("calle") final String calle, @JsonProperty("numero") final String numero,
			@JsonProperty("colonia") final String colonia, @JsonProperty("ciudad") final String ciudad,
			@JsonProperty("codigopostal") final String codigopostal,
			@JsonProperty("municipio") final String municipio, @JsonProperty("estado") final String estado,
			@JsonProperty("pais") final String pais, @JsonProperty("email") final String email,
			@JsonProperty("CC") final String CC, @JsonProperty("regimenFiscal") final RegimenFiscal regimenFiscal) {
		super();
		this.rfc = rfc;
		this.nombre = nombre;
		this.calle = calle;
		this.numero = numero;
		this.colonia = colonia;
		this.ciudad = ciudad;
		this.codigopostal = codigopostal;
		this.municipio = municipio;
		this.estado = estado;
		this.pais = pais;
		this.email = email;
		this.CC = CC;
		this.regimenFiscal = regimenFiscal;
	}

	public String getRfc() {
		return rfc;
	}

	public String getNombre() {
		return nombre;
	}

	public String getCalle() {
		return calle;
	}

	public String getNumero() {
		return numero;
	}

	public String getColonia() {
		return colonia;
	}

	public String getCiudad() {
		return ciudad;
	}

	public String getCodigopostal() {
		return codigopostal;
	}

	public String getMunicipio() {
		return municipio;
	}

	public String getEstado() {
		return estado;
	}

	public String getPais() {
		return pais;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * Keeps the output key as "CC", matching the key the constructor reads, so a serialized
	 * instance can be read back by the same creator.
	 */
	@JsonProperty("CC")
	public String getCC() {
		return CC;
	}

	public RegimenFiscal getRegimenFiscal() {
		return regimenFiscal;
	}

	public void setRfc(final String rfc) {
		this.rfc = rfc;
	}

	public void setNombre(final String nombre) {
		this.nombre = nombre;
	}

	public void setCalle(final String calle) {
		this.calle = calle;
	}

	public void setNumero(final String numero) {
		this.numero = numero;
	}

	public void setColonia(final String colonia) {
		this.colonia = colonia;
	}

	public void setCiudad(final String ciudad) {
		this.ciudad = ciudad;
	}

	public void setCodigopostal(final String codigopostal) {
		this.codigopostal = codigopostal;
	}

	public void setMunicipio(final String municipio) {
		this.municipio = municipio;
	}

	public void setEstado(final String estado) {
		this.estado = estado;
	}

	public void setPais(final String pais) {
		this.pais = pais;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	/**
	 * The parameter differs from the field only in letter case, so the plain assignment still
	 * targets the field.
	 */
	public void setCC(final String cC) {
		CC = cC;
	}

	public void setRegimenFiscal(final RegimenFiscal regimenFiscal) {
		this.regimenFiscal = regimenFiscal;
	}

}
