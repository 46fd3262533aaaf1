/*
 * Holds a customer record that Jackson binds to JSON keys identical to the field names. Every
 * field, including dates, phone numbers and postal code, is kept as an unchecked String, and
 * setters and getters pass values through unchanged.
 */
package com.renmera.base.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Client {

    @JsonProperty("nombre")
    private String nombre;
    @JsonProperty("domicilio")
    private String domicilio;
    @JsonProperty("colonia")
    private String colonia;
    @JsonProperty("ciudad")
    private String ciudad;
    /**
     * As a String, codigoPostal keeps leading zeros that a numeric type would drop, for example
     * "01000".
     */
    @JsonProperty("codigoPostal")
    private String codigoPostal;
    @JsonProperty("estado")
    private String estado;
    /**
     * telefono and celular are free text; no format or length is enforced.
     */
    @JsonProperty("telefono")
    private String telefono;
    @JsonProperty("celular")
    private String celular;
    @JsonProperty("email")
    private String email;
    @JsonProperty("grupo")
    private String grupo;
    @JsonProperty("sexo")
    private String sexo;
    @JsonProperty("estadoCivil")
    private String estadoCivil;
    /**
     * fecNacimiento and fecAlta are never parsed as dates, so any text is accepted and returned as
     * received.
     */
    @JsonProperty("fecNacimiento")
    private String fecNacimiento;
    @JsonProperty("fecAlta")
    private String fecAlta;
    @JsonProperty("categoria")
    private String categoria;

    /**
     * Each setter repeats its field's JSON key. Changing a key means changing both annotations so
     * they keep naming the same property.
     */
    @JsonProperty("nombre")
    public void setNombre(final String nombre) {
        this.nombre = nombre;
    }

    @JsonProperty("domicilio")
    public void setDomicilio(final String domicilio) {
        this.domicilio = domicilio;
    }

    @JsonProperty("colonia")
    public void setColonia(final String colonia) {
        this.colonia = colonia;
    }

    @JsonProperty("ciudad")
    public void setCiudad(final String ciudad) {
        this.ciudad = ciudad;
    }

    @JsonProperty("codigoPostal")
    public void setCodigoPostal(final String codigoPostal) {
        this.codigoPostal = codigoPostal;
    }

    @JsonProperty("estado")
    public void setEstado(final String estado) {
        this.estado = estado;
    }

    @JsonProperty("telefono")
    public void setTelefono(final String telefono) {
        this.telefono = telefono;
    }

    @JsonProperty("celular")
    public void setCelular(final String celular) {
        this.celular = celular;
    }

    @JsonProperty("email")
    public void setEmail(final String email) {
        this.email = email;
    }

    @JsonProperty("grupo")
    public void setGrupo(final String grupo) {
        this.grupo = grupo;
    }

    @JsonProperty("sexo")
    public void setSexo(final String sexo) {
        this.sexo = sexo;
    }

    @JsonProperty("estadoCivil")
    public void setEstadoCivil(final String estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    @JsonProperty("fecNacimiento")
    public void setFecNacimiento(final String fecNacimiento) {
        this.fecNacimiento = fecNacimiento;
    }

    @JsonProperty("fecAlta")
    public void setFecAlta(final String fecAlta) {
        this.fecAlta = fecAlta;
    }

    @JsonProperty("categoria")
    public void setCategoria(final String categoria) {
        this.categoria = categoria;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public String getColonia() {
        return colonia;
    }

    public String getCiudad() {
        return ciudad;
    }

    public String getCodigoPostal() {
        return codigoPostal;
    }

    public String getEstado() {
        return estado;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getCelular() {
        return celular;
    }

    public String getEmail() {
        return email;
    }

    public String getGrupo() {
        return grupo;
    }

    public String getSexo() {
        return sexo;
    }

    public String getEstadoCivil() {
        return estadoCivil;
    }

    public String getFecNacimiento() {
        return fecNacimiento;
    }

    public String getFecAlta() {
        return fecAlta;
    }

    public String getCategoria() {
        return categoria;
    }


    /**
     * Takes the 15 values in field order. All are String, so putting two arguments in the wrong
     * order compiles and silently stores them in the wrong fields.
     */
    public Client(final String nombre, final String domicilio, final String colonia, final String ciudad, final String codigoPostal, final String estado, final String telefono, final String celular, final String email, final String grupo, final String sexo, final String estadoCivil, final String fecNacimiento, final String fecAlta, final String categoria) {
        this.nombre = nombre;
        this.domicilio = domicilio;
        this.colonia = colonia;
        this.ciudad = ciudad;
        this.codigoPostal = codigoPostal;
        this.estado = estado;
        this.telefono = telefono;
        this.celular = celular;
        this.email = email;
        this.grupo = grupo;
        this.sexo = sexo;
        this.estadoCivil = estadoCivil;
        this.fecNacimiento = fecNacimiento;
        this.fecAlta = fecAlta;
        this.categoria = categoria;
    }

    /**
     * The no-argument constructor lets Jackson create an empty Client and fill it through the
     * setters.
     */
    public Client() {
    }



}
