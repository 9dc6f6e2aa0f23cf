/*
 * Describes the token request: method code 1, a Basic Authorization header and form parameters
 * chosen by whether a refresh token is stored. With an empty refresh token it asks for
 * client_credentials and sends the device id as uuid. Otherwise it sends the refresh token along
 * with the Android release.
 */
package com.garbefen.api.request_response.other

import android.os.Build

import com.garbefen.account.FU
import com.garbefen.api.request_response.APIReqInfo
import com.garbefen.utils.SecurityUtil

class GetMaybeUserTokenReqInfo : APIReqInfo() {
    override fun getMethod(): Int {
        return 1
    }

    override fun getUrl(): String {
        return "https://api.insurance-app.example/api/token"
    }

    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = "Basic " + SecurityUtil.getAuthHeaderVal()
        return headers
    }

    override fun getParams(): Map<String, String> {
        val refreshToken = FU.getRefreshToken()
        val params: MutableMap<String, String> = HashMap()

        // The non-null assertion throws if FU.getRefreshToken() returns null; an empty token is
        // the first-login case.
        params["grant_type"] = if (refreshToken!!.isEmpty()) "client_credentials" else "refresh_token"

        params["version"] = "4.6.30"

        if (refreshToken.isEmpty()) {
            params["uuid"] = SecurityUtil.getAndroidId()
        } else {
            params["refresh_token"] = refreshToken
            params["device"] = "Android " + Build.VERSION.RELEASE
        }

        return params
    }
}
