/*
 * Claim kinds that Gson matches by constant name, and that GuestClaim parcels by ordinal.
 */
package com.garbefen.claims.model.entities;

public enum ClaimType {
    rca,
    casco,
    SanaPlan,
    SanaPro,
    Life,
    Travel
}
