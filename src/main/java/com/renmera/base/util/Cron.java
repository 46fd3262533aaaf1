/*
 * Registers an empty class with no fields or methods as a Spring bean when component scanning
 * covers this package.
 */
package com.renmera.base.util;

import org.springframework.stereotype.Component;

@Component
public class Cron {    
}
