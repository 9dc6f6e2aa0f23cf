/*
 * Maps deep-link strings from notifications to one of three screens and builds the Intent that
 * opens it. interpretUri reads the link's host. createNotificationIntent turns that result into an
 * activity Intent and falls back to the main screen. handleMainIntent forwards a linkTo extra into
 * a new main-screen Intent.
 */
package com.garbefen.utils

import android.content.Context
import android.content.Intent

import com.garbefen.MainActivity
import com.garbefen.panels.ClaimPanelsActivity
import com.garbefen.panels.InsurancePanelsActivity

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

sealed class UriDestination {
    object MainScreen : UriDestination()
    object InsurancePanels : UriDestination()
    object ClaimPanels : UriDestination()

    companion object {

        fun createNotificationIntent(
            context: Context,
            notificationDeeplink: String,
        ): Intent {
            // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity forward and clears the
            // activities above it instead of stacking a new copy. The panel intents below get no
            // flags.
            val mainIntent = Intent(context, MainActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            }

            return when (interpretUri(notificationDeeplink)) {
                MainScreen -> mainIntent
                InsurancePanels -> Intent(context, InsurancePanelsActivity::class.java)
                ClaimPanels -> Intent(context, ClaimPanelsActivity::class.java)
                null -> mainIntent
            }
        }

        fun handleMainIntent(
            context: Context,
            mainIntent: Intent?,
        ): Intent? {
            val linkTo = mainIntent?.getStringExtra("linkTo")
            // Returning null means there is no link to forward, either because there is no intent
            // or because the extra is missing or empty.
            if (linkTo.isNullOrEmpty()) {
                return null
            }
            val newMainIntent = Intent(context, MainActivity::class.java)
            newMainIntent.putExtra("linkTo", linkTo)
            newMainIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP,
            )
            return newMainIntent
        }

        fun interpretUri(uri: String): UriDestination? {
            if (uri.isEmpty()) return null
            // Custom-scheme links are rewritten to https so they can be parsed as URLs
            val fixedUri = if (!uri.startsWith("http"))
                uri.replace("allianz", "https")
            else
                uri

            // OkHttp parses only http and https, so a link still in another scheme, or a malformed
            // one, yields null. For example, a custom-scheme link whose host is homescreen becomes
            // an https URL with that host and maps to MainScreen.
            val httpUrl = fixedUri.toHttpUrlOrNull() ?: return null

            return when (httpUrl.host) {
                "homescreen" -> MainScreen
                "cumpara" -> InsurancePanels
                "notificare" -> ClaimPanels
                else -> null
            }
        }
    }
}
