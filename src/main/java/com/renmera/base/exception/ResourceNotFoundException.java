/*
 * Unchecked error that Spring answers with 404. The message reads, for example, "El archivo con
 * nombre 'x.txt' no existe."
 */
package com.renmera.base.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResponseStatus(HttpStatus.NOT_FOUND)
public class ResourceNotFoundException extends RuntimeException {

    public ResourceNotFoundException(String resourceName, String fieldName, Object fieldValue) {
        super(String.format("%s con %s '%s' no existe.", resourceName, fieldName, fieldValue));
    }
}
