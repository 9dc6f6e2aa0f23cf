/*
 * Turns a JSON error body into display text: the distinct error messages joined by newlines. Null,
 * empty or malformed input, or a body without an error list, gives an empty string.
 */
package com.garbefen.utils

import com.google.gson.GsonBuilder

object JsonUtils {

    fun parseJsonError(errorMesage: String?): String {
        try {
            errorMesage?.let { errorMesage ->
                if (errorMesage.isNotEmpty()) {
                    val gsonBuilder = GsonBuilder()

                    val gson = gsonBuilder
                        .setPrettyPrinting()
                        .setLenient()
                        .create()

                    val error: ErrorJson = gson.fromJson(errorMesage, ErrorJson::class.java)

                    // For example, messages A, A, B give A and B on two lines, because distinct
                    // drops the repeated A.
                    return error.error?.map {
                        it.message
                    }?.distinct()?.joinToString(
                        separator = "\n",
                    ) ?: ""
                } else {
                    return ""
                }
            } ?: return ""
        } catch (e: Exception) {
            return ""
        }
    }
}
