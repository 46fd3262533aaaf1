/*
 * Persists a named record with an entity text in the state table, and receives JPA lifecycle
 * callbacks through AuditListener.
 */
package com.renmera.base.domain.entity.base;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.Table;

@Entity
@Table(name = "state")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@EntityListeners(AuditListener.class)
public class State extends EntityBase implements Auditable {



    private String name;
    private String entity;

    public String getName() {
        return name;
    }

    public String getEntity() {
        return entity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }
}
