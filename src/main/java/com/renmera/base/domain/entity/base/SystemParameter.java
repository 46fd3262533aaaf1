/*
 * Stores one configurable setting as a key with a value and an optional second value. It is
 * persisted as an entity that inherits the generated id.
 */
package com.renmera.base.domain.entity.base;

import java.io.Serializable;

import javax.persistence.Entity;

@Entity
public class SystemParameter extends EntityBase implements Serializable {

    /**
     * Nothing in this class makes the key unique.
     */
    private String propertyKey;

    private String value;

    private String optionalValue;

    /**
     * JPA needs this no-argument constructor to instantiate loaded rows.
     */
    public SystemParameter() {

    }

    public SystemParameter(String propertyKey, String value, String optionalValue) {
        this.propertyKey = propertyKey;
        this.value = value;
        this.optionalValue = optionalValue;
    }

    public String getPropertyKey() {
        return propertyKey;
    }

    public String getValue() {
        return value;
    }

    public String getOptionalValue() {
        return optionalValue;
    }

    public void setPropertyKey(String propertyKey) {
        this.propertyKey = propertyKey;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOptionalValue(String optionalValue) {
        this.optionalValue = optionalValue;
    }
}
