/*
 * Turns a JSON error message into a launch of the call center greeting screen, filling in defaults
 * when the "message" or "phoneNo" keys are absent.
 */
package com.garbefen.account

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.garbefen.account.login.greetings.CallCenterGreetingActivity
import org.json.JSONException
import org.json.JSONObject

object MyAccountUtil {

    /**
     * Opens the call center screen when the error message is a JSON object; returns whether it did.
     */
    @JvmStatic
    fun checkInvalidAccountData(
        screen: Activity,
        error: Throwable
    ): Boolean {
        try {
            if (TextUtils.isEmpty(error.message)) {
                return false
            }
            val errorJsonStr = error.message
            // A message that is not valid JSON throws JSONException here, so the method returns
            // false before any screen starts.
            val errorJsonObj = JSONObject(errorJsonStr!!)
            val errMsg = if (errorJsonObj.has("message")) errorJsonObj.getString("message") else "Eroare de comunicare."
            val phoneNo = if (errorJsonObj.has("phoneNo")) errorJsonObj.getString("phoneNo") else "0200000000"
            val intent = Intent(screen, CallCenterGreetingActivity::class.java)
            // Both extras fall back to fixed defaults, so the started screen always receives a
            // message and a phone number string.
            intent.putExtra("message", errMsg)
            intent.putExtra("phoneNumber", phoneNo)
            intent.putExtra("fromCreateAccount", false)
            screen.startActivity(intent)
        } catch (e: JSONException) {
            return false
        }
        return true
    }

}
