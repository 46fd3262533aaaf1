/*
 * JPA callbacks that stamp the creation or update time and the current username into an entity's
 * embedded Audit, just before insert or update. The name comes from the security context, so
 * writes made without authentication record a null user.
 */
package com.renmera.base.domain.entity.base;

import java.util.Date;

import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Llena la auditoría embebida (creado y actualizado, fecha y usuario) de cada entidad Auditable.
 */
public class AuditListener {

    @PrePersist
    public void setCreatedOn(Auditable auditable) {
        Audit audit = getAudit(auditable);
        audit.setCreatedOn(new Date());
        audit.setCreatedBy(getCurrentUser());
    }

    @PreUpdate
    public void setUpdatedOn(Auditable auditable) {
        Audit audit = getAudit(auditable);
        audit.setUpdatedOn(new Date());
        audit.setUpdatedBy(getCurrentUser());
    }

    private Audit getAudit(Auditable auditable) {
        // Creates the Audit lazily, so entities need not initialise it; the callbacks then change
        // it in place before the write.
        if (auditable.getAudit() == null) {
            auditable.setAudit(new Audit());
        }
        return auditable.getAudit();
    }

    private String getCurrentUser() {
        // For a UserPrincipal, getName returns the username, which is the email, so createdBy and
        // updatedBy hold emails.
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        return authentication == null ? null : authentication.getName();
    }
}
