/*
 * Maps the JSON body returned by SierraApi.getUsosCFDI into a status, request and message, plus
 * two counted lists: CFDI use entries and fiscal regime entries. Jackson builds it with the
 * no-argument constructor and the annotated setters.
 */
package com.renmera.base.domain.response.SierraApi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renmera.base.domain.entity.CFDI;
import com.renmera.base.domain.entity.RegimenFiscal;

import java.util.List;

public class UsoCFDIResponse {

    @JsonProperty("status")
    private String status;
    @JsonProperty("request")
    private String request;
    @JsonProperty("msg")
    private String msg;
    /**
     * The key "countUsoCFDI" is read into count. As a primitive int it becomes 0 when the key is
     * missing, and it is never checked against the size of usoCFDI.
     */
    @JsonProperty("countUsoCFDI")
    private int count;
    /**
     * These keys start with a capital letter ("UsoCFDI", "RegimenFiscal"), and Jackson matches
     * them case-sensitively by default.
     */
    @JsonProperty("UsoCFDI")
    private List<CFDI> usoCFDI;

    /**
     * Same rule for the regime list: countRF comes from "countRegimenFiscal" and defaults to 0.
     */
    @JsonProperty("countRegimenFiscal")
    private int countRF;
    @JsonProperty("RegimenFiscal")
    private List<RegimenFiscal> regimenFiscal;

    @JsonProperty("status")
    public void setStatus(final String status) {
        this.status = status;
    }

    @JsonProperty("request")
    public void setRequest(final String request) {
        this.request = request;
    }

    @JsonProperty("msg")
    public void setMsg(final String msg) {
        this.msg = msg;
    }

    @JsonProperty("countUsoCFDI")
    public void setCount(final int count) {
        this.count = count;
    }

    @JsonProperty("UsoCFDI")
    public void setUsoCFDI(final List<CFDI> usoCFDI) {
        this.usoCFDI = usoCFDI;
    }

    @JsonProperty("countRegimenFiscal")
    public void setCountRF(final int countRF) {
        this.countRF = countRF;
    }

    @JsonProperty("RegimenFiscal")
    public void setRegimenFiscal(final List<RegimenFiscal> regimenFiscal) {
        this.regimenFiscal = regimenFiscal;
    }

    public String getStatus() {
        return status;
    }

    public String getRequest() {
        return request;
    }

    public String getMsg() {
        return msg;
    }

    public int getCount() {
        return count;
    }

    public List<CFDI> getUsoCFDI() {
        return usoCFDI;
    }

    public int getCountRF() {
        return countRF;
    }

    public List<RegimenFiscal> getRegimenFiscal() {
        return regimenFiscal;
    }

    public UsoCFDIResponse(final String status, final String request, final String msg, final int count, final List<CFDI> usoCFDI, final int countRF, final List<RegimenFiscal> regimenFiscal) {
        this.status = status;
        this.request = request;
        this.msg = msg;
        this.count = count;
        this.usoCFDI = usoCFDI;
        this.countRF = countRF;
        this.regimenFiscal = regimenFiscal;
    }

    public UsoCFDIResponse() {
    }
}
