/*
 * Gson model for one error entry, whose message may be absent.
 */
package com.garbefen.utils

import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    @SerializedName("message") val message: String?,
)
