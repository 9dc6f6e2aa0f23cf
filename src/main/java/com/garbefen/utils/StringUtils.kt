/*
 * Uppercases the first character of a non-empty word; an empty word throws, because word[0] does
 * not exist.
 */
package com.garbefen.utils

class StringUtils {
    companion object {
        fun capitalize(word: String): String {
            return word[0].uppercaseChar() + word.substring(1)
        }
    }
}
