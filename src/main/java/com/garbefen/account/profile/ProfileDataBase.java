/*
 * Empty abstract class that declares no fields or methods at all.
 */
package com.garbefen.account.profile;

public abstract class ProfileDataBase {}
