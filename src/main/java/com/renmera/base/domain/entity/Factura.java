/*
 * Holds one invoice's identifying data together with a file name and the PDF and XML contents as
 * strings. The class has no JSON annotations, so any mapping relies on the property names of its
 * getters and setters.
 */
package com.renmera.base.domain.entity;

public class Factura {

    private String rfc;
    private String razonSocial;
    private String serie;
    private String folio;
    private String uuid;
    /**
     * fecha is stored as text and never parsed or validated here.
     */
    private String fecha;
    private String fileName;
    /**
     * pdfFile64 and xmlFile64 carry whole file contents as strings, and nothing in this class
     * encodes, decodes or checks them.
     */
    private String pdfFile64;
    private String xmlFile64;

    public void setRfc(final String rfc) {
        this.rfc = rfc;
    }

    public void setRazonSocial(final String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public void setSerie(final String serie) {
        this.serie = serie;
    }

    public void setFolio(final String folio) {
        this.folio = folio;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setFecha(final String fecha) {
        this.fecha = fecha;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setPdfFile64(final String pdfFile64) {
        this.pdfFile64 = pdfFile64;
    }

    public void setXmlFile64(final String xmlFile64) {
        this.xmlFile64 = xmlFile64;
    }

    public String getRfc() {
        return rfc;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public String getSerie() {
        return serie;
    }

    public String getFolio() {
        return folio;
    }

    public String getUuid() {
        return uuid;
    }

    public String getFecha() {
        return fecha;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPdfFile64() {
        return pdfFile64;
    }

    public String getXmlFile64() {
        return xmlFile64;
    }

    /**
     * Takes nine String arguments in field order; the compiler cannot catch two of them being
     * swapped.
     */
    public Factura(final String rfc, final String razonSocial, final String serie, final String folio, final String uuid, final String fecha, final String fileName, final String pdfFile64, final String xmlFile64) {
        this.rfc = rfc;
        this.razonSocial = razonSocial;
        this.serie = serie;
        this.folio = folio;
        this.uuid = uuid;
        this.fecha = fecha;
        this.fileName = fileName;
        this.pdfFile64 = pdfFile64;
        this.xmlFile64 = xmlFile64;
    }

    /**
     * This no-argument constructor allows the object to be created empty and filled through the
     * setters.
     */
    public Factura() {
    }

}
