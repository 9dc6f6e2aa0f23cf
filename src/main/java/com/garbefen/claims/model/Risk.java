package com.garbefen.claims.model;

/**
 * An insured risk for the health claim picker: nume is the text shown ("Boală"), cod the value
 * the flow tests and sends ("boala").
 */
public class Risk {

    private String nume;
    private String cod;

    public Risk(String nume, String cod) {
        this.nume = nume;
        this.cod = cod;
    }

    public String getCod() {
        return cod;
    }

    public String getNume() {
        return nume;
    }
}
