/*
 * Pairs an item code with a unit amount, bound from JSON through the annotated setters after the
 * empty constructor runs.
 */
package com.renmera.base.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TicketPago {

    

    @JsonProperty ("plu")
    private String plu;
    
    /**
     * Primitive int, so a missing key leaves 0 and the getter never returns null.
     */
    @JsonProperty("unitario")
    private int unitario;


    @JsonProperty("plu")
    public void setPlu(String plu) {
        this.plu = plu;
    }
    

    @JsonProperty("unitario")
    public void setUnitario(int unitario) {
        this.unitario = unitario;
    }

   

    public String getPlu() {
        return this.plu;
    }

    public int getUnitario() {
        return this.unitario;
    }

    
    

    public TicketPago(String plu, int unitario) {
        this.plu = plu;
        this.unitario = unitario;
      
    }


    public TicketPago() {
    }

   
}
