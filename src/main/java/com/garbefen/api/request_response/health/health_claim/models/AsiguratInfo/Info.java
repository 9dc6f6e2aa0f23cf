/*
 * Carries fourteen String fields and a map of extra named values. Each field is set and read
 * through its own accessor pair, with no checks, parsing or conversion. Every String field stays
 * null until its setter runs, and setAdditionalProperty adds or replaces entries in the one shared
 * map.
 */
package com.garbefen.api.request_response.health.health_claim.models.AsiguratInfo;

import java.util.HashMap;
import java.util.Map;

public class Info {
    /**
     * The two xmlns fields are stored like every other String here; nothing in this class reads or
     * checks their values.
     */
    private String xmlnsXsd;
    private String xmlnsXsi;
    private String chc;
    private String telefon;
    private String email;
    private String contdisponibil;
    private String nrcardazt;
    private String asiguratsanatate;
    /**
     * Held as raw text: no format is checked or parsed here, so any string, including an empty
     * one, is kept as given.
     */
    private String datanastere;
    private String prenume;
    private String nume;
    private String sex;
    private String cnp;
    private String username;
    /**
     * Created once with the object and never replaced, so a reference returned by
     * getAdditionalProperties stays in step with later setAdditionalProperty calls.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * Returns the map itself, not a copy, so callers that put or remove entries change this
     * object's extra values directly.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public String getAsiguratsanatate() {
        return asiguratsanatate;
    }

    public String getChc() {
        return chc;
    }

    public String getCnp() {
        return cnp;
    }

    public String getContdisponibil() {
        return contdisponibil;
    }

    public String getDatanastere() {
        return datanastere;
    }

    public String getEmail() {
        return email;
    }

    public String getNrcardazt() {
        return nrcardazt;
    }

    public String getNume() {
        return nume;
    }

    public String getPrenume() {
        return prenume;
    }

    public String getSex() {
        return sex;
    }

    public String getTelefon() {
        return telefon;
    }

    public String getUsername() {
        return username;
    }

    public String getXmlnsXsd() {
        return xmlnsXsd;
    }

    public String getXmlnsXsi() {
        return xmlnsXsi;
    }

    /**
     * Uses HashMap.put, so a repeated name replaces the earlier value, and a null name or null
     * value is accepted.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void setAsiguratsanatate(String asiguratsanatate) {
        this.asiguratsanatate = asiguratsanatate;
    }

    public void setChc(String chc) {
        this.chc = chc;
    }

    public void setCnp(String cnp) {
        this.cnp = cnp;
    }

    public void setContdisponibil(String contdisponibil) {
        this.contdisponibil = contdisponibil;
    }

    public void setDatanastere(String datanastere) {
        this.datanastere = datanastere;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNrcardazt(String nrcardazt) {
        this.nrcardazt = nrcardazt;
    }

    public void setNume(String nume) {
        this.nume = nume;
    }

    public void setPrenume(String prenume) {
        this.prenume = prenume;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setXmlnsXsd(String xmlnsXsd) {
        this.xmlnsXsd = xmlnsXsd;
    }

    public void setXmlnsXsi(String xmlnsXsi) {
        this.xmlnsXsi = xmlnsXsi;
    }
}
