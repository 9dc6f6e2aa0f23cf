/*
 * Declares an empty abstract class, which cannot be instantiated directly.
 */
package com.garbefen.mywebview;

public abstract class MyWebViewBase {
}
