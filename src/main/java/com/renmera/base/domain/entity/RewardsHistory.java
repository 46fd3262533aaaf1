/*
 * Holds one history entry that Jackson binds to capitalised JSON keys such as Fec and StaMan. The
 * lowercase field names would not match those keys without the annotations on each field and
 * setter.
 */
package com.renmera.base.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RewardsHistory {

    /**
     * fec is kept as text with no date parsing or format check.
     */
    @JsonProperty("Fec")
    private String fec;
    @JsonProperty("Suc")
    private String suc;
    @JsonProperty("Cta")
    private String cta;
    @JsonProperty("Caj")
    private String caj;
    @JsonProperty("Fol")
    private String fol;
    /**
     * car and abo are primitive int, so each reads as 0 when its key is missing and cannot hold
     * fractions.
     */
    @JsonProperty("Car")
    private int car;
    @JsonProperty("Abo")
    private int abo;
    @JsonProperty("StaMan")
    private String staMan;

    @JsonProperty("Fec")
    public void setFec(final String fec) {
        this.fec = fec;
    }

    @JsonProperty("Suc")
    public void setSuc(final String suc) {
        this.suc = suc;
    }

    @JsonProperty("Cta")
    public void setCta(final String cta) {
        this.cta = cta;
    }

    @JsonProperty("Caj")
    public void setCaj(final String caj) {
        this.caj = caj;
    }

    @JsonProperty("Fol")
    public void setFol(final String fol) {
        this.fol = fol;
    }

    @JsonProperty("Car")
    public void setCar(final int car) {
        this.car = car;
    }

    @JsonProperty("Abo")
    public void setAbo(final int abo) {
        this.abo = abo;
    }

    @JsonProperty("StaMan")
    public void setStaMan(final String staMan) {
        this.staMan = staMan;
    }

    public String getFec() {
        return fec;
    }

    public String getSuc() {
        return suc;
    }

    public String getCta() {
        return cta;
    }

    public String getCaj() {
        return caj;
    }

    public String getFol() {
        return fol;
    }

    public int getCar() {
        return car;
    }

    public int getAbo() {
        return abo;
    }

    public String getStaMan() {
        return staMan;
    }

    /**
     * Takes the eight values in field order. Five strings come first, then two ints, then another
     * string.
     */
    public RewardsHistory(final String fec, final String suc, final String cta, final String caj, final String fol, final int car, final int abo, final String staMan) {
        this.fec = fec;
        this.suc = suc;
        this.cta = cta;
        this.caj = caj;
        this.fol = fol;
        this.car = car;
        this.abo = abo;
        this.staMan = staMan;
    }

    /**
     * This no-argument constructor lets Jackson create the object before applying the annotated
     * setters.
     */
    public RewardsHistory() {
    }

}
