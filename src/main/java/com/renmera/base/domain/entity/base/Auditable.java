package com.renmera.base.domain.entity.base;

/**
 * A classes should support this interface in order for application
 * to add auditing information such as created by and timestamp
 */
public interface Auditable {

    /**
     * EntityBase already provides both methods, so its subclasses satisfy this interface.
     */
    Audit getAudit();

    void setAudit(Audit audit);

}
