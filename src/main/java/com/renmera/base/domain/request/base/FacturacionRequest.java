/*
 * Bundles four text values, rfc, nota, usoCFDI and correo, which Jackson reads from JSON keys of
 * the same names through the annotated constructor.
 */
package com.renmera.base.domain.request.base;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class FacturacionRequest {
    private String rfc;
    private String nota;
    private String usoCFDI;
    private String correo;

    /**
     * No checks are made here: any key missing from the JSON arrives as null, and the setters can
     * later replace each value without validation.
     */
    @JsonCreator
    public FacturacionRequest(@JsonProperty("rfc") final String rfc, @JsonProperty("nota") final String nota, @JsonProperty("usoCFDI") final String usoCFDI, @JsonProperty("correo") final String correo) {
        this.rfc = rfc;
        this.nota = nota;
        this.usoCFDI = usoCFDI;
        this.correo = correo;
    }

    public String getRfc() {
        return this.rfc;
    }

    public String getNota() {
        return this.nota;
    }

    public String getUsoCFDI() {
        return this.usoCFDI;
    }

    public String getCorreo() {
        return this.correo;
    }

    public void setRfc(final String rfc) {
        this.rfc = rfc;
    }

    public void setNota(final String nota) {
        this.nota = nota;
    }

    public void setUsoCFDI(final String usoCFDI) {
        this.usoCFDI = usoCFDI;
    }

    public void setCorreo(final String correo) {
        this.correo = correo;
    }
}
