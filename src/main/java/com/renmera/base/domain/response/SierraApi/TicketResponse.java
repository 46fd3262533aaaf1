/*
 * Maps the JSON body of a ticket lookup into one object: status fields, a note, an invoicing flag,
 * the money amounts, the item, discount and payment lists, and the invoice data. SierraApi returns
 * it from both getTicketPdv and getTicket. Jackson creates it through the no-argument constructor
 * and fills it through setters annotated with the same JSON keys as the fields. The all-argument
 * constructor builds one directly in code. No field is derived from another, so every amount is
 * kept exactly as the service sent it.
 */
package com.renmera.base.domain.response.SierraApi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renmera.base.domain.entity.Articulo;
import com.renmera.base.domain.entity.Factura;
import com.renmera.base.domain.entity.Pago;

import java.util.List;

public class TicketResponse {

    @JsonProperty("nota")
    private String nota;
    /**
     * Boxed Boolean, so a body without "success" leaves null rather than false; callers that unbox
     * it must check for null first.
     */
    @JsonProperty("success")
    private Boolean success;
    @JsonProperty("request")
    private String request;
    @JsonProperty("status")
    private String status;
    @JsonProperty("msg")
    private String msg;
    /**
     * A yes/no flag under the key "factura", separate from datosFactura, which holds the invoice
     * object itself.
     */
    @JsonProperty("factura")
    private Boolean factura;
    /**
     * Each amount is a Double object and stays null when its key is missing. They are binary
     * floating point, so adding them can show small rounding differences.
     */
    @JsonProperty("suma")
    private Double suma;
    @JsonProperty("descuento")
    private Double descuento;
    @JsonProperty("subtotal")
    private Double subtotal;
    @JsonProperty("iva")
    private Double iva;
    @JsonProperty("total")
    private Double total;
    @JsonProperty("propinas")
    private Double propinas;
    @JsonProperty("articulos")
    private List<Articulo> articulos;
    /**
     * Discounts are read into the same Pago type as payments, so each discount entry must have the
     * shape Jackson expects for Pago.
     */
    @JsonProperty("descuentos")
    private List<Pago> descuentos;
    @JsonProperty("pagos")
    private List<Pago> pagos;
    @JsonProperty("datosFactura")
    private Factura datosFactura;

    /**
     * Each setter repeats its field's JSON key, so renaming a field or setter does not change the
     * key that is read.
     */
    @JsonProperty("nota")
    public void setNota(final String nota) {
        this.nota = nota;
    }

    @JsonProperty("success")
    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    @JsonProperty("request")
    public void setRequest(final String request) {
        this.request = request;
    }

    @JsonProperty("status")
    public void setStatus(final String status) {
        this.status = status;
    }

    @JsonProperty("msg")
    public void setMsg(final String msg) {
        this.msg = msg;
    }

    @JsonProperty("factura")
    public void setFactura(final Boolean factura) {
        this.factura = factura;
    }

    @JsonProperty("suma")
    public void setSuma(final Double suma) {
        this.suma = suma;
    }

    @JsonProperty("descuento")
    public void setDescuento(final Double descuento) {
        this.descuento = descuento;
    }

    @JsonProperty("subtotal")
    public void setSubtotal(final Double subtotal) {
        this.subtotal = subtotal;
    }

    @JsonProperty("iva")
    public void setIva(final Double iva) {
        this.iva = iva;
    }

    @JsonProperty("total")
    public void setTotal(final Double total) {
        this.total = total;
    }

    @JsonProperty("propinas")
    public void setPropinas(final Double propinas) {
        this.propinas = propinas;
    }

    @JsonProperty("articulos")
    public void setArticulos(final List<Articulo> articulos) {
        this.articulos = articulos;
    }

    @JsonProperty("descuentos")
    public void setDescuentos(final List<Pago> descuentos) {
        this.descuentos = descuentos;
    }

    @JsonProperty("pagos")
    public void setPagos(final List<Pago> pagos) {
        this.pagos = pagos;
    }

    @JsonProperty("datosFactura")
    public void setDatosFactura(final Factura datosFactura) {
        this.datosFactura = datosFactura;
    }

    public String getNota() {
        return nota;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getRequest() {
        return request;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getFactura() {
        return factura;
    }

    public Double getSuma() {
        return suma;
    }

    public Double getDescuento() {
        return descuento;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public Double getIva() {
        return iva;
    }

    public Double getTotal() {
        return total;
    }

    public Double getPropinas() {
        return propinas;
    }

    public List<Articulo> getArticulos() {
        return articulos;
    }

    public List<Pago> getDescuentos() {
        return descuentos;
    }

    public List<Pago> getPagos() {
        return pagos;
    }

    public Factura getDatosFactura() {
        return datosFactura;
    }

    /**
     * Assigns the sixteen values in parameter order. Lists and the invoice object are stored as
     * the same references, so later changes to a passed list show through this object.
     */
    public TicketResponse(final String nota,
                          final Boolean success,
                          final String request,
                          final String status,
                          final String msg,
                          final Boolean factura,
                          final Double suma,
                          final Double descuento,
                          final Double subtotal,
                          final Double iva,
                          final Double total,
                          final Double propinas,
                          final List<Articulo> articulos,
                          final List<Pago> descuentos,
                          final List<Pago> pagos,
                          final Factura datosFactura) {
        this.nota = nota;
        this.success = success;
        this.request = request;
        this.status = status;
        this.msg = msg;
        this.factura = factura;
        this.suma = suma;
        this.descuento = descuento;
        this.subtotal = subtotal;
        this.iva = iva;
        this.total = total;
        this.propinas = propinas;
        this.articulos = articulos;
        this.descuentos = descuentos;
        this.pagos = pagos;
        this.datosFactura = datosFactura;
    }

    public TicketResponse() {
    }
}
