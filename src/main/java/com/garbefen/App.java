/*
 * Application subclass that sets up process-wide services at start-up and exposes itself through
 * getInstance. onCreate runs in a fixed order: it installs the default EventBus, initialises the
 * Facebook SDK, stores sInstance, prepares analytics, registers the lifecycle handler, subscribes
 * to a messaging topic and starts network monitoring. Last, it starts an asynchronous Play
 * Integrity chain whose server response can switch the app to the maintenance screen. onTerminate
 * only unregisters the network monitor. The integrity manager and token provider are kept in
 * static fields once they are created.
 */
package com.garbefen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.garbefen.api.network.NetworkMonitoring;
import com.garbefen.common.AppLifecycleHandler;
import com.garbefen.common.activities.InMaintenanceActivity;
import com.garbefen.utils.AnalyticsUtil;
import com.garbefen.utils.network.RequestHelper;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.google.firebase.messaging.FirebaseMessaging;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;


import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class App extends Application {
    public static final String PREFS_NAME = "allianz_prefs";
    public static final String TAG = "App";
    /**
     * getInstance returns null until onCreate reaches the assignment.
     */
    private static App sInstance;
    public static final Boolean inDebug;

    public static Boolean isRootedWarnedAlready;
    private NetworkMonitoring networkMonitoring;
    public static String aztHealthPortalUrl = "https://clients.insurer-health.example/login";
    public Activity currentActivity = null;
    public static StandardIntegrityManager playIntegrityManager = null;
    /**
     * Null until prepareIntegrityToken succeeds. After that it holds the provider used to request
     * tokens.
     */
    public static StandardIntegrityManager.StandardIntegrityTokenProvider integrityTokenProvider = null;

    static {
        // Both flags start false. inDebug is final and stays false, while isRootedWarnedAlready is
        // public and can be reassigned by any code.
        Boolean bool = Boolean.FALSE;
        inDebug = bool;
        isRootedWarnedAlready = bool;
    }

    public static App getInstance() {
        return sInstance;
    }

    @Override // android.app.Application
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installing MultiDex here, before onCreate, lets classes from secondary dex files load by
        // the time onCreate runs.
        androidx.multidex.MultiDex.install(this);
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        try {
            // installDefaultEventBus throws EventBusException if a default bus already exists. The
            // exception is printed and start-up carries on.
            EventBus.builder().logNoSubscriberMessages(false).installDefaultEventBus();
        } catch (EventBusException e) {
            e.printStackTrace();
        }
        FacebookSdk.sdkInitialize(this);
        // sInstance is set after the event bus and Facebook setup, so getInstance is null during
        // those steps but non-null for prepareAnalytics and everything after it.
        sInstance = this;
        AnalyticsUtil.prepareAnalytics(getApplicationContext());
        registerActivityLifecycleCallbacks(new AppLifecycleHandler());
        String topicName = getResources().getString(R.string.channel_assurance_topic);
        FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override // com.google.android.gms.tasks.OnCompleteListener
            public void onComplete(Task<Void> task) {
                task.isSuccessful();
            }
        });
        NetworkMonitoring networkMonitoring = new NetworkMonitoring(this);
        // The monitor is kept in a field so onTerminate can unregister the same instance.
        this.networkMonitoring = networkMonitoring;
        networkMonitoring.register();
        StandardIntegrityManager integrityManager = IntegrityManagerFactory.createStandard(this);
        playIntegrityManager = integrityManager;
        // The chain runs in order: prepare a token provider, request a token with the fixed
        // request hash, then send the token to the server on the io scheduler and observe the
        // result on the main thread. Each failure listener ends the chain with no further action.
        integrityManager.prepareIntegrityToken(StandardIntegrityManager.PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(529018753934L).build()).addOnSuccessListener(tokenProvider -> {
            integrityTokenProvider = tokenProvider;
            integrityTokenProvider.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("archaeopteryx").build()).addOnSuccessListener(token -> {
                token.token();
                // A successful server response is only converted to a string. Only the error path
                // can change what the user sees.
                RequestHelper.sendPlayIntegrityTokenRequest(token.token()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(map -> map.toString(), throwable -> {
                    try {
                        String message = throwable.getMessage();
                        // The error message is read as JSON. For example, {"status":"failed"} sets
                        // the maintenance text to a fixed message about rooted or jailbroken
                        // devices and opens the maintenance activity. Any other status, a missing
                        // status or a null message does nothing.
                        if (message != null) {
                            JSONObject jSONObject = new JSONObject(message);
                            if (jSONObject.has("status") && jSONObject.getString("status").equals("failed")) {
                                InMaintenanceActivity.maintenance_text = "Pentru a-ți proteja datele, aplicația nu funcționează pe telefoane cu root sau jailbreak. Te rugăm să accesezi aplicația de pe un dispozitiv nemodificat.";
                                RequestHelper.showInMaintenanceActivity();
                            }
                        }
                    } catch (JSONException e) {
                    }
                });
            }).addOnFailureListener(exception -> {
            });
        }).addOnFailureListener(exception -> {
        });
    }

    @Override // android.app.Application
    public void onTerminate() {
        super.onTerminate();
        NetworkMonitoring networkMonitoring = this.networkMonitoring;
        // The null check covers onTerminate running before onCreate assigned the monitor.
        if (networkMonitoring != null) {
            networkMonitoring.unregister();
        }
    }
}
