package com.renmera.base.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Carpeta de la que se leen los archivos, propiedad storage.location.
 */
@ConfigurationProperties(prefix = "storage")
public class StorageProperties {

    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
