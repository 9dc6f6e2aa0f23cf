/*
 * Wraps an AppMeasurementSdk in one process-wide instance that logs events, sets user properties
 * and registers at most one listener per origin. getInstance builds it lazily with double-checked
 * locking, handing a one-entry Bundle to zzfb.zza. After that, a, b and c run each call through
 * static checks on the internal b_2 class before forwarding it to the SDK. The listeners map is
 * shared: b writes one entry per accepted origin, and hasListener reads it to refuse a second
 * registration.
 */
package analytics;

import a6.d_2;

import android.content.Context;
import android.os.Bundle;

import b5.f_2;

import analytics.a_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements a_2 {
    /**
     * Volatile, so the unlocked read in getInstance sees a fully constructed object that another
     * thread published.
     */
    private static volatile a_2 instance;

    final AppMeasurementSdk measurementSdk;

    final Map listeners;

    AnalyticsConnectorImpl(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.measurementSdk = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * Only the first call creates the instance. Later calls still null-check their arguments but
     * otherwise ignore them and return the same object.
     */
    public static a_2 getInstance(f_2 analyticsOptions, Context context, d_2 deferredRegistrar) {
        Preconditions.checkNotNull(analyticsOptions);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(deferredRegistrar);
        Preconditions.checkNotNull(context.getApplicationContext());
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two racing first callers from both creating one.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    // When u() returns false, the SDK is built with an empty bundle and no
                    // deferred registration happens.
                    if (analyticsOptions.u()) {
                        deferredRegistrar.b(b5.b_2.class, Runnable::run, event -> {
                            throw null;
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", analyticsOptions.t());
                    }
                    // The SDK returned here is the one every later a, b and c call forwards to.
                    instance = new AnalyticsConnectorImpl(zzfb.zza(context, bundle).zzb());
                }
            }
        }
        return instance;
    }

    /**
     * True only for a non-empty origin with a non-null map entry. The empty string always gives
     * false, and "fiam" gives true once b has stored a wrapper for it.
     */
    private final boolean hasListener(String origin) {
        return (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) ? false : true;
    }

    @Override
    public void a(String origin, String name, Bundle bundle) {
        // Replacing null with a new bundle means the checks and the putLong below never see null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The event is dropped silently, with no error, unless b_2.a, b_2.b and b_2.e all return
        // true.
        if (com.google.firebase.analytics.connector.internal.b_2.a(origin) && com.google.firebase.analytics.connector.internal.b_2.b(name, bundle) && com.google.firebase.analytics.connector.internal.b_2.e(origin, name, bundle)) {
            // Only the pair origin "clx" and name "_ae" gets "_r" set to 1. This writes into the
            // caller's own bundle whenever one was passed.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                bundle.putLong("_r", 1L);
            }
            this.measurementSdk.logEvent(origin, name, bundle);
        }
    }

    /**
     * Returns null when b_2.a rejects the origin, when the origin already has a listener, or when
     * the origin is neither "fiam" nor "clx". For example, a first b("clx", l) stores an f_2
     * wrapper and returns a handle, and a second b("clx", l) returns null. The handle is an
     * anonymous a_3 that declares no members.
     */
    @Override
    public a_2.a_3 b(String origin, a_2.b_2 analyticsListener) {
        Object listener;
        Preconditions.checkNotNull(analyticsListener);
        if (!com.google.firebase.analytics.connector.internal.b_2.a(origin) || hasListener(origin)) {
            return null;
        }
        AppMeasurementSdk appMeasurementSdk = this.measurementSdk;
        if ("fiam".equals(origin)) {
            listener = new com.google.firebase.analytics.connector.internal.d_2(appMeasurementSdk, analyticsListener);
        } else {
            Object clxListener = "clx".equals(origin) ? new com.google.firebase.analytics.connector.internal.f_2(appMeasurementSdk, analyticsListener) : null;
            if (clxListener == null) {
                return null;
            }
            listener = clxListener;
        }
        // hasListener has already ruled out a non-null entry, so this put never replaces a live
        // wrapper.
        this.listeners.put(origin, listener);
        return new a_2.a_3() {
        };
    }

    @Override
    public void c(String origin, String name, Object value) {
        // The value is forwarded unchanged, and only when both b_2.a and b_2.d accept the origin
        // and name.
        if (com.google.firebase.analytics.connector.internal.b_2.a(origin) && com.google.firebase.analytics.connector.internal.b_2.d(origin, name)) {
            this.measurementSdk.setUserProperty(origin, name, value);
        }
    }
}
