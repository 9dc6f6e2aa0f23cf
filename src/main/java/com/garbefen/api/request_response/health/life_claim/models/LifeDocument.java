/*
 * Holds one document's file name, type and content as plain strings.
 */
package com.garbefen.api.request_response.health.life_claim.models;

public class LifeDocument {
    public String fileName;
    public String docType;
    public String document;

}
