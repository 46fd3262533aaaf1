/*
 * Holds the client fields sent in a request. It is built either by copying a SierraClientDTO field
 * by field or from eight separate strings, and plain getters and setters expose each field without
 * checks.
 */
package com.renmera.base.domain.dto;

import com.renmera.base.domain.response.SierraApi.SierraClientDTO;

public class ClientRequest {

    private String id;
    private String rfc;
    private String fiscalName;
    private String tradeName;
    private String city;
    private String office;
    private String email;
    private String number;

    /**
     * Copies the DTO's values as they are, so a null number stays null here, unlike in the string
     * constructor. A null model throws NullPointerException on the first getter call.
     */
    public ClientRequest(SierraClientDTO model){
        this.id = model.getId();
        this.rfc = model.getRfc();
        this.fiscalName = model.getFiscalName();
        this.tradeName = model.getTradeName();
        this.city = model.getCity();
        this.office = model.getOffice();
        this.email = model.getEmail();
        this.number = model.getNumber();
    }

    /**
     * Arguments follow the field order, and all eight are String, so swapping two of them still
     * compiles.
     */
    public ClientRequest(String id, String rfc, String fiscalName, String tradeName, String city, String office, String email, String number) {
        this.id = id;
        this.rfc = rfc;
        this.fiscalName = fiscalName;
        this.tradeName = tradeName;
        this.city = city;
        this.office = office;
        this.email = email;
        // A null number becomes "0", so objects built here start with a non-null number; setNumber
        // can still store null later.
        if (number == null) {
            this.number = "0";
        } else {
            this.number = number;
        }
    }

    public String getId() {
        return id;
    }

    public String getRfc() {
        return rfc;
    }

    public String getFiscalName() {
        return fiscalName;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getCity() {
        return city;
    }

    public String getOffice() {
        return office;
    }

    public String getEmail() {
        return email;
    }

    public String getNumber() {
        return number;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setRfc(final String rfc) {
        this.rfc = rfc;
    }

    public void setFiscalName(final String fiscalName) {
        this.fiscalName = fiscalName;
    }

    public void setTradeName(final String tradeName) {
        this.tradeName = tradeName;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setOffice(final String office) {
        this.office = office;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setNumber(final String number) {
        this.number = number;
    }
}
