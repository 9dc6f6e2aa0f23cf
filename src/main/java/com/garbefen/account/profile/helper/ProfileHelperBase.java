/*
 * Empty abstract class with no declared members or behavior.
 */
package com.garbefen.account.profile.helper;

public abstract class ProfileHelperBase {}
