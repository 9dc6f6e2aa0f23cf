/*
 * Plain holder that pairs a list of Coduridependentus entries with one Info and a map of extra
 * named values, each set and read through its own accessor with no checks.
 */
package com.garbefen.api.request_response.health.health_claim.models.AsiguratInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AsiguratInfo {

    /**
     * Stays null, not an empty list, until setCoduridependenti is called.
     */
    private List<Coduridependentus> coduridependenti = null;
    private Info info;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public List<Coduridependentus> getCoduridependenti() {
        return coduridependenti;
    }

    public Info getInfo() {
        return info;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setCoduridependenti(List<Coduridependentus> coduridependenti) {
        this.coduridependenti = coduridependenti;
    }

    public void setInfo(Info info) {
        this.info = info;
    }
}
