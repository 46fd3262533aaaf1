/*
 * Maps one product line to and from JSON with Jackson, using keys that match the field names.
 * Quantities and amounts are primitive int, so each one holds a whole number and defaults to 0
 * when its key is absent.
 */
package com.renmera.base.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Plu {
    @JsonProperty("plu")
    private String plu;
    @JsonProperty("nombreC")
    private String nombreC;
    @JsonProperty("nombreL")
    private String nombreL;
    /**
     * Because unitario, subTotal and iva are int, none of them can hold a fractional amount. This
     * differs from Articulo and Pago, which use Double.
     */
    @JsonProperty("cantidad")
    private int cantidad;
    @JsonProperty("unitario")
    private int unitario;
    /**
     * subTotal and iva are kept as received; nothing computes them from cantidad and unitario. For
     * example, cantidad 2 and unitario 50 do not set subTotal to 100.
     */
    @JsonProperty("subTotal")
    private int subTotal;
    @JsonProperty("iva")
    private int iva;
    /**
     * tablaIva is a String kept apart from the numeric iva field and is not checked against it.
     */
    @JsonProperty("tablaIva")
    private String tablaIva;

    @JsonProperty("plu")
    public void setPlu(final String plu) {
        this.plu = plu;
    }

    @JsonProperty("nombreC")
    public void setNombreC(final String nombreC) {
        this.nombreC = nombreC;
    }

    @JsonProperty("nombreL")
    public void setNombreL(final String nombreL) {
        this.nombreL = nombreL;
    }

    @JsonProperty("cantidad")
    public void setCantidad(final int cantidad) {
        this.cantidad = cantidad;
    }

    @JsonProperty("unitario")
    public void setUnitario(final int unitario) {
        this.unitario = unitario;
    }

    @JsonProperty("subTotal")
    public void setSubTotal(final int subTotal) {
        this.subTotal = subTotal;
    }

    @JsonProperty("iva")
    public void setIva(final int iva) {
        this.iva = iva;
    }

    @JsonProperty("tablaIva")
    public void setTablaIva(final String tablaIva) {
        this.tablaIva = tablaIva;
    }

    public String getPlu() {
        return plu;
    }

    public String getNombreC() {
        return nombreC;
    }

    public String getNombreL() {
        return nombreL;
    }

    public int getCantidad() {
        return cantidad;
    }

    public int getUnitario() {
        return unitario;
    }

    public int getSubTotal() {
        return subTotal;
    }

    public int getIva() {
        return iva;
    }

    public String getTablaIva() {
        return tablaIva;
    }


    /**
     * The four int arguments come after three strings, in field order. Swapping two ints still
     * compiles.
     */
    public Plu(final String plu, final String nombreC, final String nombreL, final int cantidad, final int unitario, final int subTotal, final int iva, final String tablaIva) {
        this.plu = plu;
        this.nombreC = nombreC;
        this.nombreL = nombreL;
        this.cantidad = cantidad;
        this.unitario = unitario;
        this.subTotal = subTotal;
        this.iva = iva;
        this.tablaIva = tablaIva;
    }

    /**
     * Jackson creates the object through this no-argument constructor and then fills it through
     * the annotated setters.
     */
    public Plu() {
    }



}
