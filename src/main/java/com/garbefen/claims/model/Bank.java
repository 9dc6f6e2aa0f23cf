package com.garbefen.claims.model;

/**
 * One bank in the SinglePickDialog BANK list; the row shows its name.
 */
public class Bank {

    private String name;

    public Bank(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
