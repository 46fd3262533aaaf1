/*
 * Holds a payment's description and unit amount, bound to the JSON keys descripcion and unitario.
 */
package com.renmera.base.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Pago {

    @JsonProperty("descripcion")
    private String descripcion;
    /**
     * unitario is a Double, so it stays null when the key is missing rather than defaulting to 0.
     */
    @JsonProperty("unitario")
    private Double unitario;

    @JsonProperty("descripcion")
    public void setDescripcion(final String descripcion) {
        this.descripcion = descripcion;
    }

    @JsonProperty("unitario")
    public void setUnitario(final Double unitario) {
        this.unitario = unitario;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public Double getUnitario() {
        return unitario;
    }

    public Pago(final String descripcion, final Double unitario) {
        this.descripcion = descripcion;
        this.unitario = unitario;
    }

    public Pago() {
    }

}
