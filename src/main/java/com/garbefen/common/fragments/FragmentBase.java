/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.garbefen.common.fragments;

public abstract class FragmentBase {
}
