package com.castle.exceltopdfconverter.models;

/**
 * The conversion service's answer to an upload: the stored file's name and the paper size asked for.
 */
public final class UploadResponse {
    /**
     * Without setters, only deserialization fills these; keys missing from the response leave
     * null.
     */
    private String fileName;
    private String paperSize;

    public String getFileName() {
        return fileName;
    }

    public String getPaperSize() {
        return paperSize;
    }
}
