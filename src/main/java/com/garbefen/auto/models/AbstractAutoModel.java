/*
 * Declares an empty abstract base type for auto models.
 */
package com.garbefen.auto.models;

public abstract class AbstractAutoModel {
}
