package com.garbefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.garbefen.account.FU;
import com.garbefen.account.SessionManager;
import com.garbefen.stubhost.AndroidKeyStoreProvider;
import com.garbefen.stubserver.StubServer;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.SharedPrefsHelper;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.network.VolleyHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the stand-in server: the keystore stand-in is installed,
 * the app's requests are pointed at a fresh server, and the process-wide state that the app keeps
 * in statics is reset, as a new process would have it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        AndroidKeyStoreProvider.install();
        // A device has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = StubServer.start(0);
        System.setProperty(VolleyHelper.SERVER_SETTING, server.baseUrl());
        Field queue = VolleyHelper.class.getDeclaredField("sInstance");
        queue.setAccessible(true);
        VolleyHelper old = (VolleyHelper) queue.get(null);
        if (old != null) {
            // An earlier test's request still on the network would answer into this test.
            old.getRequestQueue().cancelAll(request -> true);
            old.getRequestQueue().stop();
            queue.set(null, null);
        }
        setStatic(RequestHelper.class, "sTokenRequestSent", false);
        ((List<?>) getStatic(RequestHelper.class, "sRequestQueue")).clear();
        RequestHelper.isInternetAvailable = true;
        // The app subscribes its requests on the io scheduler, and RequestHelper's token queue is
        // not made for two threads: here they run on the thread that subscribes, so App's start
        // request and a test's own requests meet the queue in a fixed order.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        FU.account = null;
        App.isRootedWarnedAlready = false;
        SessionManager.clearStuff();
        // Left over from an earlier test: a progress dialog still counted as shown, and ButterKnife's
        // click debounce waiting for a post that the earlier test's looper never ran.
        setStatic(DialogHelper.class, "sProgressDialog", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        SharedPrefsHelper.getPrefs().edit().clear().commit();
        // FileProvider keeps each authority's roots for the process: this test's files dir is new.
        ((Map<?, ?>) getStatic(FileProvider.class, "sCache")).clear();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(VolleyHelper.SERVER_SETTING);
    }

    /** Lets the main looper run, with the network's answers, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the app started, from an activity or from the application. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity, and returns its intent. */
    protected static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    /** Starts the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static Object getStatic(Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    protected static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
