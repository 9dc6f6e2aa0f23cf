/*
 * Gson model for an error body that holds a list under "error".
 */
package com.garbefen.utils

import com.google.gson.annotations.SerializedName

data class ErrorJson(
    @SerializedName("error") val error: List<ErrorMessage>?,
)
