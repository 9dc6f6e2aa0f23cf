/*
 * Describes one attached document that is held either as a Uri to content or as a base64 string,
 * with isBase64 saying which form applies. The Uri constructor sets isBase64 to false; the string
 * constructor sets it to true. Flags mark PDFs, medical documents and a failed state, and
 * setHasError also switches the document to the base64 form.
 */
package com.garbefen.claims.model;

import android.net.Uri;

public class HealthDocument {

    private String base64EncodedString;
    private String name;
    private boolean isBase64;
    private boolean isPDF;
    private Uri path;
    private boolean hasError = false;
    private boolean isMedical;

    /**
     * Uri form: isBase64 is false, and isMedical stays false until setMedical is called.
     */
    public HealthDocument(Uri path, boolean isPDF, String name) {
        this.isBase64 = false;
        this.path = path;
        this.isPDF = isPDF;
        this.name = name;
    }

    /**
     * Base64 form: isPDF stays false and path stays null unless set later.
     */
    public HealthDocument(String base64EncodedString, String name, boolean isMedical) {
        this.isBase64 = true;
        this.base64EncodedString = base64EncodedString;
        this.name = name;
        this.isMedical = isMedical;
    }

    public String getBase64EncodedString() {
        return base64EncodedString;
    }

    public String getName() {
        return name;
    }

    public Uri getPath() {
        return path;
    }

    public boolean hasError() {
        return hasError;
    }

    public boolean isBase64() {
        return isBase64;
    }

    public boolean isMedical() {
        return isMedical;
    }

    public boolean isPDF() {
        return isPDF;
    }

    public void setBase64EncodedString(String base64EncodedString) {
        this.base64EncodedString = base64EncodedString;
    }

    /**
     * Also sets isBase64 to true, so a Uri-based document then reports the base64 form while
     * base64EncodedString may still be null.
     */
    public void setHasError() {
        hasError = true;

        this.isBase64 = true;
    }

    /**
     * Takes a Boolean that is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setIsBase64(Boolean isBase64) {
        this.isBase64 = isBase64;
    }

    public void setMedical(boolean medical) {
        isMedical = medical;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPDF(boolean PDF) {
        isPDF = PDF;
    }

    public void setPath(Uri path) {
        this.path = path;
    }
}
