/*
 * Equality, hashing and ordering all derive from the id alone, which the identity strategy leaves
 * null until the database inserts the row.
 */
package com.renmera.base.domain.entity.base;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embedded;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * Define the most basic attributes for any entity: a generated
 * primary key, a transient selection flag and audit information.
 */
@MappedSuperclass
public class EntityBase implements Comparable, Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    protected Long id;


    /**
     * Neither stored nor written to JSON, so it starts as false each time an instance is created,
     * including when an entity is loaded.
     */
    @Transient
    @JsonIgnore
    private boolean selected = false;


    /**
     * Excluded from JSON output, though its columns are stored with the entity.
     */
    @Embedded
    @JsonIgnore
    private Audit audit;


    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because classes must match exactly, a State and a SystemParameter with the same id are
        // never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        EntityBase other = (EntityBase) obj;
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    /**
     * Orders by hash code, descending. For ids 3 and 5, whose Long hash codes equal the ids,
     * comparing 3 to 5 returns 1, so 5 sorts first.
     */
    @Override
    public int compareTo(Object obj) {
        if (obj.hashCode() > this.hashCode())
            return 1;
        else if (obj.hashCode() < this.hashCode())
            return -1;
        else
            return 0;

    }


    public Long getId() {
        return id;
    }


    public boolean isSelected() {
        return selected;
    }


    public Audit getAudit() {
        return audit;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public void setAudit(Audit audit) {
        this.audit = audit;
    }

}
