/*
 * Carries a customer's tax identification, name, postal address, contact emails and a nested
 * RegimenFiscal value as one JSON-bound object. Jackson creates it through the empty constructor,
 * then fills each field through a setter whose @JsonProperty name matches the JSON key exactly.
 * The unannotated getters serve reads and serialization. Every field is optional at this level: a
 * key absent from the input leaves its field null, and no setter trims, checks or rejects a value.
 */
package com.renmera.base.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RfcData{

    @JsonProperty("numCliente")
    private String numCliente;
    @JsonProperty ("rfc")
    private String rfc;

    @JsonProperty ("nombre")
    private String nombre;
    
    @JsonProperty("calle")
    private String calle;

    @JsonProperty("numero")
    private String numero;

    @JsonProperty("colonia")
    private String colonia;

    @JsonProperty("ciudad")
    private String ciudad;
    
    /**
     * Held as text, so a value such as "01000" keeps its leading zero, which a numeric type would
     * drop.
     */
    @JsonProperty("codigopostal")
    private String codigopostal;

    @JsonProperty("municipio")
    private String municipio;

    @JsonProperty("estado")
    private String estado;

    @JsonProperty("pais")
    private String pais;

    @JsonProperty("email")
    private String email;
    
    @JsonProperty("CC")
    private String CC;

    /**
     * Bound as a nested JSON object rather than a string. A missing or null key leaves it null, so
     * callers must check it before reading its members.
     */
    @JsonProperty("regimenFiscal")
    private RegimenFiscal regimenFiscal;



    /**
     * The annotation repeats the field's key so that deserialization goes through this setter
     * under the same name. The same pairing applies to each setter below.
     */
    @JsonProperty("numCliente")
    public void setNumCliente(String numCliente) {
        this.numCliente = numCliente;
    }
    @JsonProperty("rfc")
    public void setRfc(String rfc) {
        this.rfc = rfc;
    }


    @JsonProperty("nombre")
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    @JsonProperty("calle")
    public void setCalle(String calle) {
        this.calle = calle;
    }

    @JsonProperty("numero")
    public void setNumero(String numero) {
        this.numero = numero;
    }

    @JsonProperty("colonia")
    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    @JsonProperty("ciudad")
    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    @JsonProperty("codigopostal")
    public void setCodigopostal(String codigopostal) {
        this.codigopostal = codigopostal;
    }

    @JsonProperty("municipio")
    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    @JsonProperty("estado")
    public void setEstado(String estado) {
        this.estado = estado;
    }

    @JsonProperty("pais")
    public void setPais(String pais) {
        this.pais = pais;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("CC")
    public void setCC(String CC) {
        this.CC = CC;
    }

    @JsonProperty("regimenFiscal")
    public void setRegimenFiscal(RegimenFiscal regimenFiscal) {
        this.regimenFiscal = regimenFiscal;
    }
    public String getNumCliente() {
        return this.numCliente;
    }
    public String getRfc() {
        return this.rfc;
    }

    public String getNombre() {
        return this.nombre;
    }

    public String getCalle() {
        return this.calle;
    }

    public String getNumero() {
        return this.numero;
    }

    public String getColonia() {
        return this.colonia;
    }

    public String getCiudad() {
        return this.ciudad;
    }

    public String getCodigopostal() {
        return this.codigopostal;
    }

    public String getMunicipio() {
        return this.municipio;
    }

    public String getEstado() {
        return this.estado;
    }

    public String getPais() {
        return this.pais;
    }

    public String getEmail() {
        return this.email;
    }

    public String getCC() {
        return this.CC;
    }

    public RegimenFiscal getRegimenFiscal() {
        return this.regimenFiscal;
    }

    
    

    /**
     * Takes fourteen arguments in a fixed order, thirteen of them Strings, so swapping two of them
     * still compiles and silently stores each value in the wrong field. No argument is checked for
     * null.
     */
    public RfcData(String numCliente, String rfc,String nombre, String calle, String numero, String colonia, String ciudad, String codigopostal, String municipio, String estado, String pais, String email, String CC, RegimenFiscal regimenFiscal) {
        this.numCliente = numCliente;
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


    /**
     * Jackson uses this no-argument constructor to build the object before it calls the setters,
     * since the full constructor carries no creator annotation.
     */
    public RfcData() {
    }



}
