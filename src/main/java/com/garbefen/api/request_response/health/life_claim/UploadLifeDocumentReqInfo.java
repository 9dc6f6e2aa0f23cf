/*
 * Builds a POST that uploads one LifeDocument for a life claim. The URL carries the value of
 * FU.getToken(). getParams flattens the document's document, fileName and docType fields into
 * separate parameters, next to the claim id and the extra-flow flag.
 */
package com.garbefen.api.request_response.health.life_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;
import com.garbefen.api.request_response.health.life_claim.models.LifeDocument;

import java.util.HashMap;
import java.util.Map;

public class UploadLifeDocumentReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/lifeClaim/uploadDocument?access_token=%s";

    private String mLifeClaimId;
    private LifeDocument mDocument;
    private Boolean isExtraFlow;

    public UploadLifeDocumentReqInfo(String lifeClaimId, LifeDocument document, Boolean isExtraFlow) {
        mLifeClaimId = lifeClaimId;
        mDocument = document;
        this.isExtraFlow = isExtraFlow;
    }

    @Override
    public int getMethod() {
        return 1; // POST
    }

    @Override
    public String getUrl() {
        return "https://mobile.insurer.example/" + String.format(REQ_URL, FU.getToken());
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("lifeClaimId", mLifeClaimId);
        params.put("document", mDocument.document);
        params.put("fileName", mDocument.fileName);
        params.put("docType", mDocument.docType);
        // The Boolean is turned into the literal text true or false, the same words the life-claim
        // lookup sends for its fixed flag.
        params.put("isExtraFlow", isExtraFlow ? "true": "false");

        return params;
    }
}
