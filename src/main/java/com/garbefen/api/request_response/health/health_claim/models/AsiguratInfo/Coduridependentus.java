package com.garbefen.api.request_response.health.health_claim.models.AsiguratInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * One element of AsiguratInfo.coduridependenti: a dependant covered by the insured's policy,
 * identified by personal code. Nothing reads these yet; keys other than the named fields end up
 * in additionalProperties when set through the setter.
 */
public class Coduridependentus {
    private String cnp;
    private String nume;
    private String prenume;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public String getCnp() {
        return cnp;
    }

    public String getNume() {
        return nume;
    }

    public String getPrenume() {
        return prenume;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setCnp(String cnp) {
        this.cnp = cnp;
    }

    public void setNume(String nume) {
        this.nume = nume;
    }

    public void setPrenume(String prenume) {
        this.prenume = prenume;
    }
}
