/*
 * Describes the customer attached to a ticket: an identifying key, name, street address parts,
 * contact details and four free-text memo slots. Jackson instantiates it with the empty
 * constructor and copies each JSON key into its field through the matching annotated setter.
 * Getters return the stored values unchanged. Every field is a String and none is validated, so
 * missing keys simply stay null.
 */
package com.renmera.base.domain.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TicketClient {

    

    @JsonProperty ("clave")
    private String clave;
    
    @JsonProperty("nombre")
    private String nombre;

    @JsonProperty("domicilio")
    private String domicilio;

    @JsonProperty("colonia")
    private String colonia;

    @JsonProperty("ciudad")
    private String ciudad;
    
    /**
     * Kept as text so leading zeros survive; for example, "06700" stays five characters.
     */
    @JsonProperty("cp")
    private String cp;

    @JsonProperty("correo")
    private String correo;

    /**
     * Phone numbers are text as well, which keeps leading zeros and characters such as a plus sign
     * or spaces exactly as received.
     */
    @JsonProperty("tel")
    private String tel;

    @JsonProperty("cel")
    private String cel;

    /**
     * memo1 to memo4 are independent slots, each bound to its own key, so setting one never shifts
     * or clears the others.
     */
    @JsonProperty("memo1")
    private String memo1;
    
    @JsonProperty("memo2")
    private String memo2;

    @JsonProperty("memo3")
    private String memo3;

    @JsonProperty("memo4")
    private String memo4;


    @JsonProperty("clave")
    public void setClave(String clave) {
        this.clave = clave;
    }
    

    @JsonProperty("nombre")
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    @JsonProperty("domicilio")
    public void setDomicilio(String domicilio) {
        this.domicilio = domicilio;
    }

    @JsonProperty("colonia")
    public void setColonia(String colonia) {
        this.colonia = colonia;
    }

    @JsonProperty("ciudad")
    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    @JsonProperty("cp")
    public void setCp(String cp) {
        this.cp = cp;
    }

    @JsonProperty("correo")
    public void setCorreo(String correo) {
        this.correo = correo;
    }

    @JsonProperty("tel")
    public void setTel(String tel) {
        this.tel = tel;
    }

    @JsonProperty("cel")
    public void setCel(String cel) {
        this.cel = cel;
    }

    @JsonProperty("memo1")
    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    @JsonProperty("memo2")
    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }
    @JsonProperty("memo3")
    public void setMemo3(String memo3) {
        this.memo3 = memo3;
    }
    @JsonProperty("memo4")
    public void setMemo4(String memo4) {
        this.memo4 = memo4;
    }


    public String getClave() {
        return this.clave;
    }

    public String getNombre() {
        return this.nombre;
    }

    public String getDomicilio() {
        return this.domicilio;
    }

    public String getColonia() {
        return this.colonia;
    }

    public String getCiudad() {
        return this.ciudad;
    }

    public String getCp() {
        return this.cp;
    }

    public String getCorreo() {
        return this.correo;
    }

    public String getTel() {
        return this.tel;
    }

    public String getCel() {
        return this.cel;
    }

    public String getMemo1() {
        return this.memo1;
    }

    public String getMemo2() {
        return this.memo2;
    }
    public String getMemo3() {
        return this.memo3;
    }

    public String getMemo4() {
        return this.memo4;
    }

    
    

    /**
     * All thirteen parameters are Strings, so the compiler cannot catch arguments given out of
     * order. Callers must follow the field order: clave, nombre, domicilio, colonia, ciudad, cp,
     * correo, tel, cel, then memo1 to memo4.
     */
    public TicketClient(String clave, String nombre, String domicilio, String colonia, String ciudad, String cp, String correo, String tel, String cel, String memo1, String memo2, String memo3, String memo4) {
        this.clave = clave;
        this.nombre = nombre;
        this.domicilio = domicilio;
        this.colonia = colonia;
        this.ciudad = ciudad;
        this.cp = cp;
        this.correo = correo;
        this.tel = tel;
        this.cel = cel;
        this.memo1 = memo1;
        this.memo2 = memo2;
        this.memo3 = memo3;
        this.memo4 = memo4;
      
    }


    /**
     * Jackson needs this constructor to create the object before the setters fill it.
     */
    public TicketClient() {
    }
}
