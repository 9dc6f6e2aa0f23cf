// Stand-in for the device's fingerprint sensor behind android.hardware.biometrics.BiometricPrompt,
// which Robolectric doesn't have (its own shadow drops the CryptoObject that a device hands back).
// A test class names it in @Config(shadows = FingerprintSensor.class). While a prompt is showing,
// touch() is a finger the device knows: the prompt succeeds and returns the CryptoObject it was given,
// as the sensor unlocks the key on a device; cancelling the prompt closes it.
package com.garbefen.stubhost;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.concurrent.Executor;

@Implements(BiometricPrompt.class)
public class FingerprintSensor {
    private static Session current;

    private static final class Session {
        BiometricPrompt.CryptoObject crypto;
        Executor executor;
        BiometricPrompt.AuthenticationCallback callback;
    }

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel,
                                Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        Session session = new Session();
        session.crypto = crypto;
        session.executor = executor;
        session.callback = callback;
        synchronized (FingerprintSensor.class) {
            current = session;
        }
        cancel.setOnCancelListener(() -> {
            synchronized (FingerprintSensor.class) {
                if (current == session) {
                    current = null;
                }
            }
        });
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor,
                                BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    /** Whether a prompt is waiting for a finger. */
    public static synchronized boolean isPrompting() {
        return current != null;
    }

    /** A known finger on the sensor: the showing prompt succeeds. */
    public static void touch() {
        Session session;
        synchronized (FingerprintSensor.class) {
            session = current;
            current = null;
        }
        if (session == null) {
            throw new IllegalStateException("No biometric prompt is showing");
        }
        BiometricPrompt.AuthenticationResult result = new BiometricPrompt.AuthenticationResult(
                session.crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
        session.executor.execute(() -> session.callback.onAuthenticationSucceeded(result));
    }

    @Resetter
    public static synchronized void reset() {
        current = null;
    }
}
