/*
 * A marker annotation read through reflection by GsonUtil's exclusion strategy, dropping annotated
 * fields from JSON handling.
 */
package com.garbefen.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is needed so the annotation is still visible through reflection when Gson
 * runs.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface GsonExclude{}
