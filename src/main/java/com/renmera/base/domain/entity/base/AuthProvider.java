/*
 * Three sign-in sources. The constants are lower case, so valueOf needs lower-case text.
 */
package com.renmera.base.domain.entity.base;

public enum  AuthProvider {
    local,
    facebook,
    google
}
