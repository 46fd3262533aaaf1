/*
 * Pairs file contents as bytes with a string naming their type.
 */
package com.renmera.base.domain.response.base;

public class FileResponse {

    private byte[] file;

    private String fileType;

    /**
     * Stores the array itself, not a copy, so later writes to the caller's array change this
     * response.
     */
    public FileResponse(byte[] file, String fileType) {
        this.file = file;
        this.fileType = fileType;
    }

    public byte[] getFile() {
        return file;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFile(final byte[] file) {
        this.file = file;
    }

    public void setFileType(final String fileType) {
        this.fileType = fileType;
    }
}
