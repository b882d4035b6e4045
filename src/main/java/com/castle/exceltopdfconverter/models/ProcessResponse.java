package com.castle.exceltopdfconverter.models;

/**
 * The conversion service's answer to a process request: the name of the PDF to download.
 */
public final class ProcessResponse {
    /**
     * There is no setter, so only deserialization fills this; it stays null otherwise.
     */
    private String pdfFileName;

    public String getPdfFileName() {
        return pdfFileName;
    }
}
