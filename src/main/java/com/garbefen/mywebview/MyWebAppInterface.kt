/*
 * Bridges JavaScript in MyWebViewActivity's page to native code. The page sends a JSON string
 * whose "call" field selects an action, and an optional "data" object carries its arguments. Most
 * actions start another activity from the hosting activity, while others set its isSuccessPage
 * flag, hide the progress dialog or open the delete-account popup. Any parse error, missing
 * required key or exception thrown while handling is caught and ends the call silently.
 */
package com.garbefen.mywebview

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.widget.Toast
import com.garbefen.App
import com.garbefen.account.FU
import com.garbefen.account.login.LoginActivity
import com.garbefen.account.profile.SetBiometricsActivity
import com.garbefen.account.register.RegisterActivity
import com.garbefen.claims.flow.health.chat.HealthClaimChatActivity
import com.garbefen.claims.flow.life.LifeClaimAcknowledgementActivity
import com.garbefen.claims.flow.travel.TravelClaimAcknowledgementActivity
import com.garbefen.myapologies.MyApologiesWebviewActivity
import com.garbefen.mycar.MyCarWebviewActivity
import com.garbefen.myhome.MyHomeWebviewActivity
import com.garbefen.mylife.MyLifeWebviewActivity
import com.garbefen.mytravel.MyTravelWebviewActivity
import com.garbefen.panels.ClaimPanelsActivity
import com.garbefen.panels.TestWebviewActivity
import com.garbefen.utils.AnalyticsUtil
import com.garbefen.utils.DialogHelper
import com.garbefen.utils.ValidationUtil
import org.json.JSONObject

/**
 * Holds the hosting activity, which supplies baseUrl for the link check and starts every activity
 * launched here.
 */
class MyWebAppInterface(var context: MyWebViewActivity) {

    /**
     * Exposed to the page's JavaScript once this object is added to the WebView, and WebView runs
     * such calls on its own background thread rather than the main thread.
     */
    @JavascriptInterface
    fun postMessage(msg: String) {
        try {
            val json = JSONObject(msg)
            // Values are matched exactly, so a call string that differs in case or spacing runs
            // nothing.
            when (json.getString("call")) {
                "success" -> {
                    context.isSuccessPage = true
                }
                "showToast" -> {
                    // Shows data.message briefly, and a missing data object or message key aborts
                    // the call before the toast.
                    val data = json.getJSONObject("data")
                    val message = data.getString("message")
                    Toast.makeText(context, message, Toast.LENGTH_SHORT)
                        .show()
                }

                "loaded" -> {
                    DialogHelper.hideProgressDialog()
                }

                "biometric" -> {
                    val intent = Intent(context, SetBiometricsActivity::class.java)
                    context.startActivity(intent)
                }

                "link" -> {
                    val data = json.getJSONObject("data")
                    var url = data.getString("url")
                    val token = FU.getToken()

                    // A url that already has a query, such as one ending in ?a=1, gets
                    // &token=<token> appended, and a url without a query gets ?token=<token>.
                    val parameterSign = if (url.contains("?")) "&"  else "?"
                    // The token goes only to the host of the app's own page.
                    if (Uri.parse(url).host.equals(Uri.parse(context.baseUrl).host, true)) url += "${parameterSign}token=${token}"
                    
                    // The url, with the token added if the host matched, opens through
                    // ACTION_VIEW, so whichever app handles it shows it rather than this WebView.
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(i)
                }
                "file-new-claim" ->{
                    val data = json.getJSONObject("data")
                    // Each claim type opens its own flow: life and travel go to acknowledgement
                    // screens, auto and home reuse TestWebviewActivity with a page-type extra, and
                    // health opens the portal url externally.
                    when (data.getString("type")) {
                        "life" -> {
                            val intent = Intent(context, LifeClaimAcknowledgementActivity::class.java)
                            context.startActivity(intent)
                        }
                        "travel" -> {
                            val intent = Intent(context, TravelClaimAcknowledgementActivity::class.java)
                            context.startActivity(intent)
                        }
                        "auto" -> {
                            val intent = Intent(context, TestWebviewActivity::class.java)
                            intent.putExtra("page-type", TestWebviewActivity.PageType.AutoClaim)
                            context.startActivity(intent)
                        }
                        "home" -> {
                            val intent = Intent(context, TestWebviewActivity::class.java)
                            intent.putExtra("page-type", TestWebviewActivity.PageType.HomeAndAssetsClaim)
                            context.startActivity(intent)
                        }
                        "health" -> {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(App.aztHealthPortalUrl));
                            context.startActivity(intent);
                        }
                        "select-type" -> {
                            // An analytics event is sent before the claim-type chooser opens.
                            AnalyticsUtil.sendEvent("Main", "click_buton", "Notificare daună")

                            val intent = Intent(context, ClaimPanelsActivity::class.java)
                            context.startActivity(intent)
                        }
                    }
                }
                "delete-account" -> {
                    // Delegates the popup to the hosting activity.
                    context.openDeleteAccountPopup()
                }


                "login/register" -> {
                    val data = json.getJSONObject("data")
                    // Three-state flag: login false opens registration, while login true or absent
                    // opens login. The prefilled fields are marked read-only below only when the
                    // key is present.
                    val loginLinki: Boolean? = if (data.has("login")) { data.getBoolean("login") } else { null }
                    val setIntent = if (loginLinki == false) Intent(context, RegisterActivity::class.java)  else Intent(context, LoginActivity::class.java)

                    // Each optional field is copied into the intent only when its key exists, so
                    // an absent key leaves that extra unset rather than empty.
                    data
                        .takeIf { it.has("cnp") }
                        ?.getString("cnp")
                        ?.let { setIntent.putExtra("cnp", it) }

                    data
                        .takeIf { it.has("email") }
                        ?.getString("email")
                        ?.let { setIntent.putExtra("email", it) }

                    data
                        .takeIf { it.has("phone") }
                        ?.getString("phone")
                        ?.let { "0040${ValidationUtil.toShortPhone(it)}" }
                        ?.let {
                            setIntent.putExtra("phone", it)
                            setIntent.putExtra("user", it)
                        }

                    data
                        .takeIf { it.has("firstName") }
                        ?.getString("firstName")
                        ?.let { setIntent.putExtra("firstName", it) }

                    data
                        .takeIf { it.has("lastName") }
                        ?.getString("lastName")
                        ?.let { setIntent.putExtra("lastName", it) }

                    // Set in every case, whichever screen opens.
                    setIntent.putExtra("popAfterValidation", true)

                    if(loginLinki != null) {
                        setIntent.putExtra("isPrepopReadonly", true)
                    }

                    context.startActivity(setIntent)
                }


                "cumpara-online" -> {
                    val data = json.getJSONObject("data")
                    // Unrecognised purchase types fall through and start nothing.
                    when (data.getString("type")) {
                        "travel" -> {
                            val intent = Intent(context, MyTravelWebviewActivity::class.java)
                            context.startActivity(intent)
                        }

                        "life" -> {
                            val intent = Intent(context, MyLifeWebviewActivity::class.java)
                            context.startActivity(intent)
                        }

                        "liability" -> {
                            val intent =
                                Intent(context, MyApologiesWebviewActivity::class.java)
                            context.startActivity(intent)
                        }

                        "home" -> {
                            val intent = Intent(context, MyHomeWebviewActivity::class.java)
                            context.startActivity(intent)
                        }

                        "car" -> {
                            val intent = Intent(context, MyCarWebviewActivity::class.java)
                            context.startActivity(intent)
                        }
                    }

                }

                "claim-chat" -> {
                    val data = json.getJSONObject("data")
                    // optInt returns 0 when categoryID is missing or not a number, and the else
                    // branch below maps that to the life chat type.
                    val categoryID = data.optInt("categoryID", 0)
                    val intent = Intent(context, HealthClaimChatActivity::class.java)
                    // cnp and claimNumber are required, so if either is missing getString throws
                    // and no chat opens.
                    intent.putExtra("cnp", data.getString("cnp"))
                    intent.putExtra("nrdosar", data.getString("claimNumber"))
                    // For example, categoryID 2 opens a health chat, 6 opens a travel chat, and
                    // any other value, 0 included, opens a life chat.
                    intent.putExtra("chatType", when(categoryID) {
                        2 -> HealthClaimChatActivity.ChatType.health
                        6 -> HealthClaimChatActivity.ChatType.travel
                        else -> HealthClaimChatActivity.ChatType.life
                    })
                    context.startActivity(intent)
                }


            }
        } catch (e: Exception) {
        }
    }
}
