/*
 * Groups creation and last-update timestamps and user names into one embeddable value. Its four
 * columns live in the table of whatever entity embeds it, such as every subclass of EntityBase.
 * Nothing here fills the values; whatever handles auditing must call the setters.
 */
package com.renmera.base.domain.entity.base;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class Audit {

    /**
     * The DATETIME column definition fixes the SQL type used when the schema is generated.
     */
    @Column(name = "created_on", columnDefinition = "DATETIME")
    private Date createdOn;

    @Column(name = "created_by")
    private String createdBy;

    @Column(name = "updated_on", columnDefinition = "DATETIME")
    private Date updatedOn;

    @Column(name = "updated_by")
    private String updatedBy;

    public Date getCreatedOn() {
        return createdOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Date getUpdatedOn() {
        return updatedOn;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setUpdatedOn(Date updatedOn) {
        this.updatedOn = updatedOn;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
