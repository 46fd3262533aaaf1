/*
 * Holds fifteen text values for one result, all typed as String, including status and produccion.
 * Jackson fills it by calling the no-argument constructor and then the annotated setters; code can
 * instead fill it through the all-argument constructor. Getters read the values back. Every field,
 * its setter and its JSON key share one name.
 */
package com.renmera.base.domain.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FacturaResponse {

	/**
	 * Each explicit JsonProperty fixes the JSON key, so renaming the Java field or setter leaves
	 * the key unchanged.
	 */
	@JsonProperty("folio")
	private String folio;
	@JsonProperty("serie")
	private String serie;
	@JsonProperty("uuid")
	private String uuid;
	@JsonProperty("status")
	private String status;
	@JsonProperty("request")
	private String request;
	@JsonProperty("msg")
	private String msg;
	@JsonProperty("ticket")
	private String ticket;
	@JsonProperty("rfc")
	private String rfc;
	@JsonProperty("nombre")
	private String nombre;
	@JsonProperty("correo")
	private String correo;
	@JsonProperty("produccion")
	private String produccion;
	@JsonProperty("opcion")
	private String opcion;
	@JsonProperty("fileName")
	private String fileName;
	/**
	 * Stored as a plain String; no decoding happens in this class, so consumers get back exactly
	 * the text that was set.
	 */
	@JsonProperty("pdfFile64")
	private String pdfFile64;
	@JsonProperty("xmlFile64")
	private String xmlFile64;
	
	@JsonProperty("folio")
	public void setFolio(final String folio) {
		this.folio = folio;
	}

	@JsonProperty("serie")
	public void setSerie(final String serie) {
		this.serie = serie;
	}

	@JsonProperty("uuid")
	public void setUuid(final String uuid) {
		this.uuid = uuid;
	}

	@JsonProperty("status")
	public void setStatus(final String status) {
		this.status = status;
	}

	@JsonProperty("request")
	public void setRequest(final String request) {
		this.request = request;
	}

	@JsonProperty("msg")
	public void setMsg(final String msg) {
		this.msg = msg;
	}

	@JsonProperty("ticket")
	public void setTicket(final String ticket) {
		this.ticket = ticket;
	}

	@JsonProperty("rfc")
	public void setRfc(final String rfc) {
		this.rfc = rfc;
	}

	@JsonProperty("nombre")
	public void setNombre(final String nombre) {
		this.nombre = nombre;
	}

	@JsonProperty("correo")
	public void setCorreo(final String correo) {
		this.correo = correo;
	}

	@JsonProperty("produccion")
	public void setProduccion(final String produccion) {
		this.produccion = produccion;
	}

	@JsonProperty("opcion")
	public void setOpcion(final String opcion) {
		this.opcion = opcion;
	}

	@JsonProperty("fileName")
	public void setFileName(final String fileName) {
		this.fileName = fileName;
	}

	@JsonProperty("pdfFile64")
	public void setPdfFile64(final String pdfFile64) {
		this.pdfFile64 = pdfFile64;
	}

	@JsonProperty("xmlFile64")
	public void setXmlFile64(final String xmlFile64) {
		this.xmlFile64 = xmlFile64;
	}

	/**
	 * Getters carry no annotation, but the names Jackson derives from them match the annotated
	 * keys, so serialization writes the same keys that deserialization reads.
	 */
	public String getFolio() {
		return folio;
	}

	public String getSerie() {
		return serie;
	}

	public String getUuid() {
		return uuid;
	}

	public String getStatus() {
		return status;
	}

	public String getRequest() {
		return request;
	}

	public String getMsg() {
		return msg;
	}

	public String getTicket() {
		return ticket;
	}

	public String getRfc() {
		return rfc;
	}

	public String getNombre() {
		return nombre;
	}

	public String getCorreo() {
		return correo;
	}

	public String getProduccion() {
		return produccion;
	}

	public String getOpcion() {
		return opcion;
	}

	public String getFileName() {
		return fileName;
	}

	public String getPdfFile64() {
		return pdfFile64;
	}

	public String getXmlFile64() {
		return xmlFile64;
	}

	/**
	 * Parameters follow field order, and because all fifteen are Strings, a swapped pair still
	 * compiles and silently misplaces values.
	 */
	public FacturaResponse(final String folio, final String serie, final String uuid, final String status,
			final String request, final String msg, final String ticket, final String rfc, final String nombre,
			final String correo, final String produccion, final String opcion, final String fileName,
			final String pdfFile64, final String xmlFile64) {
		this.folio = folio;
		this.serie = serie;
		this.uuid = uuid;
		this.status = status;
		this.request = request;
		this.msg = msg;
		this.ticket = ticket;
		this.rfc = rfc;
		this.nombre = nombre;
		this.correo = correo;
		this.produccion = produccion;
		this.opcion = opcion;
		this.fileName = fileName;
		this.pdfFile64 = pdfFile64;
		this.xmlFile64 = xmlFile64;
	}
	
	/**
	 * Lets Jackson create an empty instance before it applies the setters; every field starts as
	 * null.
	 */
	public FacturaResponse() {

	}

}
