/*
 * Extension that returns the Kotlin class of the receiver's runtime type.
 */
package com.garbefen.common.activities

import kotlin.reflect.KClass

fun <T : Any> T.getClass(): KClass<T> {
    return javaClass.kotlin
}
