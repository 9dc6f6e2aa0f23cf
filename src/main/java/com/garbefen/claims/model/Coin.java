package com.garbefen.claims.model;

/**
 * A payment currency, held by its ISO code ("RON", "EUR", "USD"). The code is also what the
 * picker row and the payment field show.
 */
public class Coin {

    private String cod;

    public Coin(String cod) {
        this.cod = cod;
    }

    public String getCod() {
        return cod;
    }
}
