/*
 * Uploads one document to a travel claim. getParams copies the claim id and the document's
 * content, name and type from the TravelDocument into four params.
 */
package com.garbefen.api.request_response.travel_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;
import com.garbefen.api.request_response.travel_claim.models.TravelDocument;

import java.util.HashMap;
import java.util.Map;

public class UploadTravelDocumentReqInfo extends APIReqInfo {

    private static final String REQ_URL = "api/travelClaim/uploadDocument?access_token=%s";

    private String mTravelClaimId;
    private TravelDocument mDocument;

    public UploadTravelDocumentReqInfo(String travelClaimId, TravelDocument document) {
        mTravelClaimId = travelClaimId;
        mDocument = document;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Map<String, String> getParams() {
        // mDocument must not be null, or this throws NullPointerException. Its fields are read
        // here rather than in the constructor, so any changes made to the TravelDocument before
        // the send go out.
        Map<String, String> map = new HashMap<>();
        map.put("travelClaimId", mTravelClaimId);
        map.put("document", mDocument.document);
        // The server param names match the TravelDocument field names: numedocument and
        // tipdocument.
        map.put("numedocument", mDocument.numedocument);
        map.put("tipdocument", mDocument.tipdocument);
        return map;
    }

    @Override
    public String getUrl() {
        return "https://api.insurer.example/" + String.format(REQ_URL, FU.getToken());
    }
}
