/*
 * Shows a web page in a WebView for subclasses that supply its title, URLs and host values,
 * loading baseUrl with a token query parameter or, for a payment deep link, a rewritten payment
 * URL. Links to HANDLE_URI_HOST stay in the WebView, and any other link is handed to an external
 * ACTION_VIEW activity. File inputs on the page reach MyWebChromeClient, which stores the
 * WebView's callback in fileUploadCallback; the camera result, the picker result or a permission
 * dialog then answers it once and clears it. While the activity is resumed, a one-shot Timer keeps
 * rescheduling itself to post FU.getToken() to the page through window.postMessage, and onPause
 * cancels it. A delete-account overlay sends the deletion request and restarts at WelcomeActivity
 * on success.
 */
package com.garbefen.mywebview

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider

import com.garbefen.account.FU
import com.garbefen.account.SessionManager
import com.garbefen.account.WelcomeActivity
import com.garbefen.common.activities.BaseActivity
import com.garbefen.databinding.ActivityMywebviewBinding
import com.garbefen.utils.DialogHelper
import com.garbefen.utils.PermissionHelper
import com.garbefen.utils.network.RequestHelper

import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * Subclasses provide the five abstract strings, which the URL routing, the deep-link check and the
 * URL rewrite compare against.
 */
abstract class MyWebViewActivity : BaseActivity() {

    /**
     * Assigned in onCreate; every other method reads it, so none of them may run before onCreate.
     */
    private lateinit var binding: ActivityMywebviewBinding

    abstract val PAGE_TITLE: String
    abstract val baseUrl: String
    abstract val PAYMENT_LOAD_URL: String
    abstract val PAYMENT_HOST_TAG: String
    abstract val HANDLE_URI_HOST: String

    /**
     * Set only after the first token load is issued; startTokenRefreshTimer returns early while it
     * is false.
     */
    var isRequestLoaded = false
    /**
     * When true, the back key and the home button stop walking the WebView history.
     */
    var isSuccessPage = false
    /**
     * The single pending refresh timer; it is replaced on each schedule and cleared by onPause or
     * by its own task.
     */
    var tokenRefreshTimer: Timer? = null
    private var isResumedState = false

    /**
     * The WebView's pending file-chooser callback; each path answers it with files or an empty
     * array and then sets it to null, so the page is not left waiting.
     */
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMywebviewBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val toolbar = binding.toolbar
        this.setNavBar(toolbar)

        binding.toolbarTitle.setText(PAGE_TITLE)

        // Remote debugging is on only for debuggable builds; the AND with FLAG_DEBUGGABLE is
        // non-zero exactly then.
        WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))

        binding.webView.settings.javaScriptEnabled = true
        // Every load goes to the network rather than the HTTP cache.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {

            // Returns false, so the WebView loads the URI itself, only when the host equals
            // HANDLE_URI_HOST exactly. A mailto: link has a null host, so it goes to ACTION_VIEW.
            private fun handleUri(uri: Uri): Boolean {

                if (uri.getHost().equals(HANDLE_URI_HOST)) {
                    // This is my web site, so do not override; let my WebView load the page
                    return false
                }
                // Otherwise, the link is not for a page on my site, so launch another Activity that handles URLs
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // If no app handles the intent, the exception is swallowed and true is still
                // returned, so the tap does nothing.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }

                return true
            }

            // Cancelling makes any page with a certificate error fail to load.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // The API 24+ overload; both overloads delegate to handleUri, and a null request or
            // URL returns false so the WebView loads it.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                var uri: Uri? = null
                if (request?.getUrl() != null) {
                    uri = request.getUrl()
                }
                if (uri != null) {
                    return handleUri(uri!!)
                }
                return false
            }

            //Override shouldOverrideUrlLoading for API <24
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                var uri: Uri? = null
                if (url != null) {
                    uri = Uri.parse(url)
                }
                if (uri != null) {
                    return handleUri(uri!!)
                }
                return false
            }
        }

        binding.webView.setWebChromeClient(MyWebChromeClient(activity = this))

        // Page scripts can call MyWebAppInterface methods as window.Android.
        binding.webView.addJavascriptInterface(MyWebAppInterface(this), "Android")

        this.setupDeleteAccountOverlay()

        // Shown before either load path starts.
        DialogHelper.showProgressDialog(this)

        if (!isPaymentIntent(intent)) {

            // When the token is expired, the load waits inside the FU.getMaybeUserToken callback.
            // onResume's timer start will already have returned early, since isRequestLoaded was
            // still false, so the timer is started here instead.
            if (FU.isTokenExpired()) {
                FU.getMaybeUserToken(this) {
                    binding.webView.loadUrl(baseUrl + "?token=" + FU.getToken())

                    isRequestLoaded = true
                    startTokenRefreshTimer()
                }
            }
            else {
                // isRequestLoaded is set synchronously here, so the onResume that follows onCreate
                // starts the refresh timer.
                binding.webView.loadUrl(baseUrl + "?token=" + FU.getToken())

                isRequestLoaded = true
            }

        } else {
            // A payment link at launch reuses the onNewIntent path; isRequestLoaded stays false,
            // so no refresh timer runs for this load.
            this.onNewIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null && isPaymentIntent(intent)) {
            DialogHelper.showProgressDialog(this)
            binding.webView.loadUrl(intent.data.toString().replace("allianz://" + PAYMENT_HOST_TAG, PAYMENT_LOAD_URL))
        }
    }

    /**
     * True only when the scheme and the host match, ignoring case; a null intent or null data
     * gives false.
     */
    private fun isPaymentIntent(intent: Intent?): Boolean {
        val data = intent?.data ?: return false
        return data.scheme.equals("allianz", true) && data.host.equals(PAYMENT_HOST_TAG, true)
    }

    private fun startCameraIntent() {
        // The same fixed cache path is rebuilt in onActivityResult. Deleting it first keeps an
        // earlier photo from being returned.
        var captureFile = File(this@MyWebViewActivity.getCacheDir().toString() + "/live-image-capture.jpg")
        captureFile.delete()

        captureFile.getParentFile().mkdirs() // it will create full path folders in case they do not exist

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // The authority packageName + ".fileprovider" must match a FileProvider declared in the
        // manifest, or getUriForFile throws.
        val captureUri = FileProvider.getUriForFile(applicationContext, packageName + ".fileprovider", captureFile)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri)

        // Request code 1113 is matched in onActivityResult.
        startActivityForResult(cameraIntent, 1113)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1113) { // ACTION_IMAGE_CAPTURE
            if (resultCode == Activity.RESULT_OK) {
                // The camera writes to the EXTRA_OUTPUT file, so the URI is rebuilt from the path
                // rather than read from data.
                val captureFile = File(this@MyWebViewActivity.getCacheDir().toString() + "/live-image-capture.jpg")

                val capturedUri = FileProvider.getUriForFile(applicationContext, packageName + ".fileprovider", captureFile)
                val results: Array<Uri> = arrayOf(capturedUri)
                fileUploadCallback?.onReceiveValue(results)
            } else {
                fileUploadCallback?.onReceiveValue(arrayOf())
            }

            fileUploadCallback = null

        } else if (requestCode == 1114) { // web onShowFileChooser and startActivityForResult

            if (resultCode == RESULT_OK) {

                // parseResult extracts the chosen URIs; null data or no URIs ends as an empty
                // array below.
                var result_uris = if (data != null) WebChromeClient.FileChooserParams
                    .parseResult(resultCode, data)
                else
                    null

                var result_uri = result_uris?.firstOrNull()

                fileUploadCallback?.onReceiveValue(result_uris ?: arrayOf())

            } else {
                fileUploadCallback?.onReceiveValue(arrayOf())
            }
            // Because we may have set this in onShowFileChooser, this should be called now:
            fileUploadCallback = null
        }
    }

    // Without an explanation request and no rationale to show, the permission can only be granted in the app settings
    private fun askForCameraPermission(showExplanation: Boolean = true) {

        if (!showExplanation && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            || !this@MyWebViewActivity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
        ) {
            val activity = this

            // The OK button answers the callback with an empty array before opening the app's
            // settings, since the user leaves the page.
            AlertDialog.Builder(this)
                .setMessage("You need to allow camera permissions in the application's settings")
                .setPositiveButton("OK") { dialog, which ->
                    fileUploadCallback?.onReceiveValue(arrayOf<Uri>())
                    fileUploadCallback = null
                    val applicationDetailsSettingsIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")

                    val uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null)
                    applicationDetailsSettingsIntent.setData(uri)
                    applicationDetailsSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    applicationDetailsSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                    // stack and the recents list.
                    applicationDetailsSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    applicationDetailsSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    activity.startActivity(applicationDetailsSettingsIntent)
                }
                .setNegativeButton("Cancel") { dialog, which ->
                    fileUploadCallback?.onReceiveValue(arrayOf<Uri>())
                    fileUploadCallback = null
                }
                .setCancelable(false)
                .create()
                .show()

        } else if (showExplanation) {
            // The default path from onShowFileChooser; the answer arrives in
            // onRequestPermissionsResult.
            PermissionHelper.requestCameraPermission(this)
        } else {
            val activity = this

            // The rationale may be shown, so OK asks again and leaves the callback pending for the
            // next result.
            AlertDialog.Builder(this)
                .setMessage("You need to allow camera permissions")
                .setPositiveButton("OK") { dialog, which ->
                    PermissionHelper.requestCameraPermission(activity)
                }
                .setNegativeButton("Cancel") { dialog, which ->
                    fileUploadCallback?.onReceiveValue(arrayOf<Uri>())
                    fileUploadCallback = null
                }
                .setCancelable(false)
                .create()
                .show()
        }
    }

    /**
     * Holds the activity so it can set fileUploadCallback and start the camera or the picker.
     */
    class MyWebChromeClient : WebChromeClient {

        var activity: MyWebViewActivity

        constructor(activity: MyWebViewActivity) : super() {
            this.activity = activity
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
            var captureEnabled = fileChooserParams!!.isCaptureEnabled

            if (filePathCallback == null) {
                return false
            }

            // Stored before branching, so whichever later path runs can answer it.
            activity.fileUploadCallback = filePathCallback

            if (captureEnabled) {

                if (!PermissionHelper.hasCameraPermission(activity)) {
                    activity.askForCameraPermission()
                } else {
                    activity.startCameraIntent()
                }

            } else {
                var fileSelectIntent = fileChooserParams.createIntent()
                // Request code 1114 is matched in onActivityResult.
                activity.startActivityForResult(fileSelectIntent, 1114)
            }

            // Returning true tells the WebView that the app will invoke filePathCallback.
            return true
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

    }

    override fun onResume() {
        super.onResume()

        // An unexpired token is pushed to the page on every resume, then the timer is started
        // again.
        if (!FU.isTokenExpired()) {
            binding.webView.evaluateJavascript("window.postMessage('" + FU.getToken() + "');", null)
        }

        isResumedState = true
        startTokenRefreshTimer()

    }

    override fun onPause() {
        super.onPause()

        isResumedState = false
        // Cancelling stops the refresh while the activity is not visible.
        tokenRefreshTimer?.cancel()
        tokenRefreshTimer = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the activity stays open while there is history
            // to go back through.
            if (binding.webView.canGoBack() && !isSuccessPage) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // An empty grantResults, as when the request is interrupted, counts as a denial, and
            // askForCameraPermission(false) picks the settings or the rationale dialog.
            104 -> {
                if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (!PermissionHelper.hasCameraPermission(this@MyWebViewActivity)) {
                        askForCameraPermission(false)
                    }
                } else {
                    startCameraIntent()
                }
                return
            }
            else -> {
                // Ignore all other requests.
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home goes back in the web history when it can and otherwise closes the activity.
            if (binding.webView.canGoBack() && !isSuccessPage) {
                binding.webView.goBack()
            } else {
                this@MyWebViewActivity.finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun openDeleteAccountPopup() {
        with(this) {
            // runOnUiThread lets this be called from any thread, because views may only change on
            // the UI thread.
            this.runOnUiThread {
                binding.deleteaccountOverlay.visibility = View.VISIBLE
            }
        }
    }

    fun setupDeleteAccountOverlay() {
        // An empty listener makes the overlay consume taps, so they do not reach the WebView
        // below.
        binding.deleteaccountOverlay.setOnClickListener {}

        binding.cancelDeleteaccountBtn.setOnClickListener {
            binding.deleteaccountOverlay.visibility = View.GONE
        }

        binding.reallyDeleteaccountBtn.setOnClickListener {
            DialogHelper.showProgressDialog(this)
            // On success the progress dialog is hidden and the token and session are cleared
            // before restarting at WelcomeActivity.
            RequestHelper.sendDeleteAccountRequest(this, { response ->
                DialogHelper.hideProgressDialog()
                FU.killToken()
                FU.getDefaultToken(this)
                SessionManager.clearStuff()

                startActivity(Intent(this, WelcomeActivity::class.java))
                // finishAffinity closes this task's activities, so back cannot return to the
                // deleted account's pages.
                finishAffinity()

            }, { error ->
                DialogHelper.hideProgressDialog()
                DialogHelper.showErrorDialog(this, "", "Eroare la ștergerea contului")
            });
        }

    }

    /**
     * At most one timer is pending, because any earlier one is cancelled first. The delay from
     * FU.millisecondsTillTokenExpiration is taken in milliseconds, so a value of 60000 runs the
     * task about a minute later.
     */
    fun startTokenRefreshTimer() {
        if (!isRequestLoaded)
            return

        val secondsTillRefresh = FU.millisecondsTillTokenExpiration()

        if (tokenRefreshTimer != null)
            tokenRefreshTimer?.cancel()

        val timer = Timer()
        tokenRefreshTimer = timer
 
        tokenRefreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Each Timer runs a single task, so it is cancelled to end its thread. The
                // identity check keeps a newer timer from being cleared.
                timer.cancel()
                if (tokenRefreshTimer === timer)
                    tokenRefreshTimer = null

                FU.getMaybeUserToken(this@MyWebViewActivity) {

                    binding.webView.evaluateJavascript("window.postMessage('" + FU.getToken() + "');", null)

                    // The task reschedules only while resumed; otherwise onResume starts it again.
                    if (isResumedState)
                        startTokenRefreshTimer()
                }
            }
        }, secondsTillRefresh)
    }



}
