/*
 * Holds one sales ticket's identifiers, date text and monetary amounts as a JSON-bound object
 * whose keys start with a capital letter and must match exactly. Jackson builds it with the empty
 * constructor and fills it through the annotated setters. Nothing here recomputes the amounts or
 * checks that they agree with one another.
 */
package com.renmera.base.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Ticket{

    @JsonProperty("Ticket")
    private String Ticket;
    @JsonProperty ("Folio")
    private String Folio;

    /**
     * The date stays as raw text; no format is parsed or enforced.
     */
    @JsonProperty ("Fecha")
    private String Fecha;
    
    /**
     * Amounts use the Double wrapper, so an absent key leaves null rather than 0.0. Unboxing such
     * a field into a double throws NullPointerException.
     */
    @JsonProperty("SubTotal")
    private Double SubTotal;

    @JsonProperty("Descuento")
    private Double Descuento;

    @JsonProperty("Neto")
    private Double Neto;

    @JsonProperty("Iva")
    private Double Iva;

    @JsonProperty("Total")
    private Double Total;

    @JsonProperty("Propina")
    private Double Propina;



    @JsonProperty("Ticket")
    public void setTicket(String ticket) {
        this.Ticket = ticket;
    }
    @JsonProperty("Folio")
    public void setFolio(String Folio) {
        this.Folio = Folio;
    }


    @JsonProperty("Fecha")
    public void setFecha(String Fecha) {
        this.Fecha = Fecha;
    }

    @JsonProperty("SubTotal")
    public void setSubTotal(Double SubTotal) {
        this.SubTotal = SubTotal;
    }

    @JsonProperty("Descuento")
    public void setDescuento(Double Descuento) {
        this.Descuento = Descuento;
    }

    @JsonProperty("Neto")
    public void setNeto(Double Neto) {
        this.Neto = Neto;
    }

    @JsonProperty("Iva")
    public void setIva(Double Iva) {
        this.Iva = Iva;
    }

    @JsonProperty("Total")
    public void setTotal(Double Total) {
        this.Total = Total;
    }

    @JsonProperty("Propina")
    public void setPropina(Double Propina) {
        this.Propina = Propina;
    }
    public String getTicket() {
        return this.Ticket;
    }
    public String getFolio() {
        return this.Folio;
    }

    public String getFecha() {
        return this.Fecha;
    }

    public Double getSubTotal() {
        return this.SubTotal;
    }

    public Double getDescuento() {
        return this.Descuento;
    }

    public Double getNeto() {
        return this.Neto;
    }

    public Double getIva() {
        return this.Iva;
    }

    public Double getTotal() {
        return this.Total;
    }

    public Double getPropina() {
        return this.Propina;
    }

    /**
     * Arguments follow the field order. The six Doubles share one type, so passing SubTotal and
     * Total in swapped positions compiles and goes unnoticed.
     */
    public Ticket(String ticket, String Folio,String Fecha, Double SubTotal, Double Descuento, Double Neto, Double Iva, Double Total, Double Propina) {
        this.Ticket = ticket;
        this.Folio = Folio;
        this.Fecha = Fecha;
        this.SubTotal = SubTotal;
        this.Descuento = Descuento;
        this.Neto = Neto;
        this.Iva = Iva;
        this.Total = Total;
        this.Propina = Propina;
      
    }



    /**
     * Used by Jackson before the setters run; every field starts null.
     */
    public Ticket() {
    }

    
}
