/*
 * Mirrors a JSON record of eighteen values. These are identifying text such as numeroCliente,
 * nombre, rfc, zona and oficina, five int values each paired with a text value whose key adds the
 * suffix URL, and logo64. Jackson builds it through the no-argument constructor and the annotated
 * setters, while the eighteen-argument constructor fills it in one call. Getters read the values
 * back, and every JSON key equals its Java field name.
 */
package com.renmera.base.domain.response.SierraApi;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ServicesResponse {
	/**
	 * Primitive int, so an absent id deserializes as 0 and cannot be told apart from an explicit
	 * 0.
	 */
	@JsonProperty("id")
	private int id;
	@JsonProperty("numeroCliente")
	private String numeroCliente;
	@JsonProperty("nombre")
	private String nombre;
	@JsonProperty("nombreComercial")
	private String nombreComercial;
	@JsonProperty("rfc")
	private String rfc;
	@JsonProperty("zona")
	private String zona;
	@JsonProperty("oficina")
	private String oficina;
	/**
	 * Each int from here on sits next to a String whose key adds URL; the pairs are certificados,
	 * recompensas, facturacion, ordenesWeb and reportes. Nothing in this class ties a number to
	 * its URL.
	 */
	@JsonProperty("certificados")
	private int certificados;
	@JsonProperty("certificadosURL")
	private String certificadosURL;
	@JsonProperty("recompensas")
	private int recompensas;
	@JsonProperty("recompensasURL")
	private String recompensasURL;
	@JsonProperty("facturacion")
	private int facturacion;
	@JsonProperty("facturacionURL")
	private String facturacionURL;
	@JsonProperty("ordenesWeb")
	private int ordenesWeb;
	@JsonProperty("ordenesWebURL")
	private String ordenesWebURL;
	@JsonProperty("reportes")
	private int reportes;
	@JsonProperty("reportesURL")
	private String reportesURL;
	/**
	 * Plain String, stored and returned unchanged; no decoding happens in this class.
	 */
	@JsonProperty("logo64")
	private String logo64;

	/**
	 * Each setter carries the same key as its field, so Jackson binds both to one property, and
	 * renaming a method leaves the JSON key unchanged.
	 */
	@JsonProperty("id")
	public void setId(final int id) {
		this.id = id;
	}

	@JsonProperty("numeroCliente")
	public void setNumeroCliente(final String numeroCliente) {
		this.numeroCliente = numeroCliente;
	}

	@JsonProperty("nombre")
	public void setNombre(final String nombre) {
		this.nombre = nombre;
	}

	@JsonProperty("nombreComercial")
	public void setNombreComercial(final String nombreComercial) {
		this.nombreComercial = nombreComercial;
	}

	@JsonProperty("rfc")
	public void setRfc(final String rfc) {
		this.rfc = rfc;
	}

	@JsonProperty("zona")
	public void setZona(final String zona) {
		this.zona = zona;
	}

	@JsonProperty("oficina")
	public void setOficina(final String oficina) {
		this.oficina = oficina;
	}

	@JsonProperty("certificados")
	public void setCertificados(final int certificados) {
		this.certificados = certificados;
	}

	@JsonProperty("certificadosURL")
	public void setCertificadosURL(final String certificadosURL) {
		this.certificadosURL = certificadosURL;
	}

	@JsonProperty("recompensas")
	public void setRecompensas(final int recompensas) {
		this.recompensas = recompensas;
	}

	@JsonProperty("recompensasURL")
	public void setRecompensasURL(final String recompensasURL) {
		this.recompensasURL = recompensasURL;
	}

	@JsonProperty("facturacion")
	public void setFacturacion(final int facturacion) {
		this.facturacion = facturacion;
	}

	@JsonProperty("facturacionURL")
	public void setFacturacionURL(final String facturacionURL) {
		this.facturacionURL = facturacionURL;
	}

	@JsonProperty("ordenesWeb")
	public void setOrdenesWeb(final int ordenesWeb) {
		this.ordenesWeb = ordenesWeb;
	}

	@JsonProperty("ordenesWebURL")
	public void setOrdenesWebURL(final String ordenesWebURL) {
		this.ordenesWebURL = ordenesWebURL;
	}

	@JsonProperty("reportes")
	public void setReportes(final int reportes) {
		this.reportes = reportes;
	}

	@JsonProperty("reportesURL")
	public void setReportesURL(final String reportesURL) {
		this.reportesURL = reportesURL;
	}

	@JsonProperty("logo64")
	public void setLogo64(final String logo64) {
		this.logo64 = logo64;
	}

	/**
	 * Getters are unannotated, but their derived names equal the JSON keys; for example
	 * getCertificadosURL gives certificadosURL. Serialization therefore writes the same keys it
	 * reads.
	 */
	public int getId() {
		return id;
	}

	public String getNumeroCliente() {
		return numeroCliente;
	}

	public String getNombre() {
		return nombre;
	}

	public String getNombreComercial() {
		return nombreComercial;
	}

	public String getRfc() {
		return rfc;
	}

	public String getZona() {
		return zona;
	}

	public String getOficina() {
		return oficina;
	}

	public int getCertificados() {
		return certificados;
	}

	public String getCertificadosURL() {
		return certificadosURL;
	}

	public int getRecompensas() {
		return recompensas;
	}

	public String getRecompensasURL() {
		return recompensasURL;
	}

	public int getFacturacion() {
		return facturacion;
	}

	public String getFacturacionURL() {
		return facturacionURL;
	}

	public int getOrdenesWeb() {
		return ordenesWeb;
	}

	public String getOrdenesWebURL() {
		return ordenesWebURL;
	}

	public int getReportes() {
		return reportes;
	}

	public String getReportesURL() {
		return reportesURL;
	}

	public String getLogo64() {
		return logo64;
	}

	/**
	 * Arguments follow field order and alternate between int and String, for example certificados
	 * then certificadosURL. Neighbouring Strings such as nombre and nombreComercial can be swapped
	 * without a compile error.
	 */
	public ServicesResponse(final int id, final String numeroCliente, final String nombre, final String nombreComercial,
			final String rfc, final String zona, final String oficina, final int certificados,
			final String certificadosURL, final int recompensas, final String recompensasURL, final int facturacion,
			final String facturacionURL, final int ordenesWeb, final String ordenesWebURL, final int reportes,
			final String reportesURL, final String logo64) {
		this.id = id;
		this.numeroCliente = numeroCliente;
		this.nombre = nombre;
		this.nombreComercial = nombreComercial;
		this.rfc = rfc;
		this.zona = zona;
		this.oficina = oficina;
		this.certificados = certificados;
		this.certificadosURL = certificadosURL;
		this.recompensas = recompensas;
		this.recompensasURL = recompensasURL;
		this.facturacion = facturacion;
		this.facturacionURL = facturacionURL;
		this.ordenesWeb = ordenesWeb;
		this.ordenesWebURL = ordenesWebURL;
		this.reportes = reportes;
		this.reportesURL = reportesURL;
		this.logo64 = logo64;
	}

	/**
	 * Lets Jackson create an empty instance before calling the setters; ints start at 0 and
	 * Strings at null.
	 */
	public ServicesResponse() {

	}

}
