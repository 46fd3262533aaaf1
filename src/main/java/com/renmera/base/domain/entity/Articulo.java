/*
 * Maps one line item to and from JSON with Jackson. Each field and its setter carry the same
 * lowercase key as the field name.
 */
package com.renmera.base.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Articulo {

    @JsonProperty("descripcion")
    private String descripcion;
    /**
     * cantidad is a primitive int, so an absent key leaves 0. unitario and extension are Double
     * and stay null when absent.
     */
    @JsonProperty("cantidad")
    private int cantidad;
    @JsonProperty("unitario")
    private Double unitario;
    @JsonProperty("extension")
    private Double extension;
    @JsonProperty("grabado")
    private String grabado;

    @JsonProperty("descripcion")
    public void setDescripcion(final String descripcion) {
        this.descripcion = descripcion;
    }

    @JsonProperty("cantidad")
    public void setCantidad(final int cantidad) {
        this.cantidad = cantidad;
    }

    @JsonProperty("unitario")
    public void setUnitario(final Double unitario) {
        this.unitario = unitario;
    }

    @JsonProperty("extension")
    public void setExtension(final Double extension) {
        this.extension = extension;
    }

    @JsonProperty("grabado")
    public void setGrabado(final String grabado) {
        this.grabado = grabado;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public int getCantidad() {
        return cantidad;
    }

    public Double getUnitario() {
        return unitario;
    }

    public Double getExtension() {
        return extension;
    }

    public String getGrabado() {
        return grabado;
    }

    /**
     * Stores the values as passed; nothing derives extension from cantidad and unitario. For
     * example, cantidad 3 and unitario 10.0 do not set extension to 30.0.
     */
    public Articulo(final String descripcion, final int cantidad, final Double unitario, final Double extension, final String grabado) {
        this.descripcion = descripcion;
        this.cantidad = cantidad;
        this.unitario = unitario;
        this.extension = extension;
        this.grabado = grabado;
    }

    /**
     * Jackson uses this no-argument constructor to create the object before calling the annotated
     * setters.
     */
    public Articulo() {
    }

}
