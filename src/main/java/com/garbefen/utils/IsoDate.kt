/*
 * Parses UTC timestamps that have milliseconds and a literal Z into a Date. It returns null for
 * null input or any text that fails to parse.
 */
package com.garbefen.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class IsoDate {
    companion object {
        private val isoSDF = SimpleDateFormat(
            /* pattern = */ "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'",
            /* locale = */ DateUtil.sRomanianLocale,
        )

        fun parse(date: String?): Date? {
            date?.let {
                try {
                    // SimpleDateFormat is not thread-safe, so the shared formatter is locked while
                    // its time zone is set and it parses.
                    synchronized(isoSDF) {
                        isoSDF.timeZone = TimeZone.getTimeZone("UTC")

                        return isoSDF.parse(date)
                    }
                } catch (_: Exception) {
                }
            }
            return null
        }
    }
}
