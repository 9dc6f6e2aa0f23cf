/*
 * Walks the three forgot-password screens starting from the log-in screen. The user picks the +40
 * prefix from the country list the server supplies, the SMS PIN arrives through SmsRetriever, and
 * a new password is set after a too-short one is refused. The test borrows LoginTest's static
 * helpers. At the end it checks that the server holds the new password, that the app returns to
 * LoginActivity with CLEAR_TOP, and that biometrics were switched off.
 */
package com.garbefen.account.login.forgotpass;

import static com.garbefen.account.login.LoginTest.click;
import static com.garbefen.account.login.LoginTest.deliverLastSms;
import static com.garbefen.account.login.LoginTest.dialogMessage;
import static com.garbefen.account.login.LoginTest.lastPin;
import static com.garbefen.account.login.LoginTest.openLogin;
import static com.garbefen.account.login.LoginTest.text;
import static com.garbefen.account.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.AppTestBase;
import com.garbefen.R;
import com.garbefen.account.login.LoginActivity;
import com.garbefen.utils.SharedPrefsHelper;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Forgot password: phone with its country code, the SMS PIN, a new password. */
public class ForgotPassTest extends AppTestBase {

    @Test
    public void newPasswordThroughTheSmsPinReplacesTheOldOneAndSwitchesBiometricsOff() throws Exception {
        // Biometrics start on so that the test can see the reset turn them off.
        SharedPrefsHelper.saveUseBiometrics(true);
        LoginActivity login = openLogin();
        click(login, R.id.forgot_password_btn);
        ForgotPassStepOneActivity one = launch(nextStarted());

        // The country code comes from the server's list.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The earlier wait lets the first dialog close; the prefix field is then driven by a
        // hand-built ACTION_UP touch event rather than performClick.
        long now = SystemClock.uptimeMillis();
        one.findViewById(R.id.country_code_et).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.items_rv) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.search_et)).setText("Rom");
        // A wait that is satisfied at once, placed so the search text's filtering can take effect
        // before the list is read.
        waitFor(() -> true);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.items_rv);
        // The list is measured and laid out by hand at 480 by 800 pixels so that its rows exist as
        // child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("+40 | România", ((TextView) list.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        list.getChildAt(0).performClick();
        // Choosing the row writes only the prefix into the field, not the country name.
        assertEquals("+40", text(one, R.id.country_code_et));
        type(one, R.id.phone_et, "733000202");
        click(one, R.id.reset_btn);

        ForgotPassStepTwoActivity two = launch(awaitStarted());
        assertTrue(text(two, R.id.subtitle).endsWith("se termină în 202"));
        // The outbox key is the full number: 0040 for +40 followed by the typed 733000202.
        deliverLastSms(server, "0040733000202");
        String pin = lastPin(server, "0040733000202");
        waitFor(() -> pin.equals(text(two, R.id.code_et)));
        click(two, R.id.reset_btn);

        ForgotPassStepThreeActivity three = launch(nextStarted());
        type(three, R.id.password_et, "Scurta1!");
        type(three, R.id.password2_et, "Scurta1!");
        click(three, R.id.reset_btn);
        // The error asks for at least 14 characters; Scurta1! has 8, while the next password,
        // ParolaNoua2026!, has 15.
        assertEquals("minim 14 caractere", String.valueOf(((TextInputLayout) three.findViewById(R.id.password_til)).getError()));
        type(three, R.id.password_et, "ParolaNoua2026!");
        type(three, R.id.password2_et, "ParolaNoua2026!");
        click(three, R.id.reset_btn);
        waitFor(() -> "Parola a fost modificată".equals(dialogMessage()));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Intent back = awaitStarted();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP returns to the existing log-in screen instead of stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("ParolaNoua2026!", server.account("0040733000202").password);
        assertFalse(SharedPrefsHelper.getUseBiometrics());
    }
}
