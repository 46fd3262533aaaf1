/*
 * Reads whole files from the storage.location folder and returns their bytes with a content type,
 * for file downloads.
 */
package com.renmera.base.service.base;

import com.renmera.base.config.StorageProperties;
import com.renmera.base.domain.response.base.FileResponse;
import com.renmera.base.exception.ResourceNotFoundException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Lee los archivos de la carpeta de almacenamiento (storage.location).
 */
@Service
public class FileSystemStorageService {

    @Autowired
    private StorageProperties storageProperties;

    public FileResponse loadAsResource(String fileName) {
        // The name is resolved against the folder as given; for example, location
        // target/test-storage and name aviso.txt give target/test-storage/aviso.txt.
        Path file = Paths.get(storageProperties.getLocation()).resolve(fileName);

        try {
            String fileType = Files.probeContentType(file);
            // probeContentType can return null for an unknown type, and application/octet-stream
            // is used then; the test expects text/plain for a .txt file.
            return new FileResponse(Files.readAllBytes(file), fileType != null ? fileType : "application/octet-stream");
        } catch (IOException e) {
            // Any read error, not only a missing file, is answered as 404.
            throw new ResourceNotFoundException("El archivo", "nombre", fileName);
        }
    }
}
