/*
 * Holds a code and its description, bound to the JSON keys c_UsoCFDI and Descripcion. Descripcion
 * is capitalised, unlike the Java field, so the annotation is required.
 */
package com.renmera.base.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CFDI {

    @JsonProperty("c_UsoCFDI")
    private String c_UsoCFDI;
    @JsonProperty("Descripcion")
    private String descripcion;

    @JsonProperty("c_UsoCFDI")
    public void setC_UsoCFDI(final String c_UsoCFDI) {
        this.c_UsoCFDI = c_UsoCFDI;
    }

    @JsonProperty("Descripcion")
    public void setDescripcion(final String descripcion) {
        this.descripcion = descripcion;
    }

    public String getC_UsoCFDI() {
        return c_UsoCFDI;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public CFDI(final String c_UsoCFDI, final String descripcion) {
        this.c_UsoCFDI = c_UsoCFDI;
        this.descripcion = descripcion;
    }

    /**
     * Jackson needs this no-argument constructor to build the object before calling the setters.
     */
    public CFDI() {
    }

}
