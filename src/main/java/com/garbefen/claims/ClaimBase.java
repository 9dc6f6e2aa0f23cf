/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.garbefen.claims;

public abstract class ClaimBase {
}
