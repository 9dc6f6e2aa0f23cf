/*
 * Empty abstract class with no fields or methods of its own.
 */
package com.garbefen.utils;

public abstract class AbstractUtilsBase {
}
