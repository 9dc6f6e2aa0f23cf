package com.garbefen.utils;

import com.garbefen.api.request_response.health.health_claim.models.Document;

import java.util.ArrayList;

/**
 * Holds the health claim documents waiting to be uploaded, so the AddDocuments, PaymentBeneficiary
 * and SaveClaim sections share one list. Only AddDocuments.holdDocuments writes it.
 */
public class DocumentsArrayList {

    private static DocumentsArrayList sInstance;

    /**
     * Starts empty, not null, so callers that skip the null check still work before the first
     * set. The setter keeps the caller's list without copying it.
     */
    private ArrayList<Document> documentArrayList = new ArrayList<>();

    private DocumentsArrayList() {
    }

    public static synchronized DocumentsArrayList getInstance() {
        if (sInstance == null) {
            sInstance = new DocumentsArrayList();
        }
        return sInstance;
    }

    public ArrayList<Document> getDocumentArrayList() {
        return documentArrayList;
    }

    public void setDocumentArrayList(ArrayList<Document> documentArrayList) {
        this.documentArrayList = documentArrayList;
    }
}
