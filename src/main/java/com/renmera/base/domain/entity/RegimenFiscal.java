/*
 * Holds a code and its description, bound to the JSON keys c_RegimenFiscal and Descripcion.
 * Descripcion is capitalised, unlike the Java field, so the annotation is required.
 */
package com.renmera.base.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RegimenFiscal {

    @JsonProperty("c_RegimenFiscal")
    private String c_RegimenFiscal;
    @JsonProperty("Descripcion")
    private String descripcion;

    @JsonProperty("c_RegimenFiscal")
    public void setC_RegimenFiscal(final String c_RegimenFiscal) {
        this.c_RegimenFiscal = c_RegimenFiscal;
    }

    @JsonProperty("Descripcion")
    public void setDescripcion(final String descripcion) {
        this.descripcion = descripcion;
    }

    public String getC_RegimenFiscal() {
        return c_RegimenFiscal;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public RegimenFiscal(final String c_RegimenFiscal, final String descripcion) {
        this.c_RegimenFiscal = c_RegimenFiscal;
        this.descripcion = descripcion;
    }

    /**
     * Jackson needs this no-argument constructor to create the object before calling the setters.
     */
    public RegimenFiscal() {
    }

}
