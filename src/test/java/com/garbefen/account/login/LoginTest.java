/*
 * Exercises log-in end to end through the real screens. openLogin walks from the launcher through
 * pre-welcome and welcome to LoginActivity, and submitLogin fills and taps the form. loginWithPin
 * adds the SMS PIN step by reading the code back out of the server's SMS outbox. The static
 * helpers type, text, click, dialogMessage, lastPin and deliverLastSms are imported by other test
 * classes. The tests cover a plain account, error dialogs, SMS autofill and resend, the
 * call-center greeting, and biometric setup followed by a fingerprint log-in through the
 * FingerprintSensor shadow.
 */
package com.garbefen.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.TextView;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.MainActivity;
import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.PreWelcomeActivity;
import com.garbefen.account.WelcomeActivity;
import com.garbefen.account.login.greetings.AccountShortGreetingActivity;
import com.garbefen.account.login.greetings.CallCenterGreetingActivity;
import com.garbefen.account.login.validatephone.ValidatePhoneStepTwoActivity;
import com.garbefen.account.profile.SetBiometricsActivity;
import com.garbefen.stubhost.FingerprintSensor;
import com.garbefen.stubserver.StubServer;
import com.garbefen.utils.SharedPrefsHelper;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Log-in with the SMS PIN step, the greetings it leads to, and biometric log-in with its setup. */
@Config(shadows = FingerprintSensor.class)
public class LoginTest extends AppTestBase {
    /**
     * The account most tests here use; loginWithPin asserts that it is sent to the LoginTFA PIN
     * step.
     */
    static final String MIHAI = "mihai.ionescu@example.com";
    /**
     * Written with the 0040 international prefix, the form the server's SMS outbox is keyed by;
     * loginWithPin checks that the PIN screen shows only its last three digits.
     */
    static final String MIHAI_PHONE = "0040733000202";

    @Test
    public void passwordAndSmsPinLogInAndOpenMainAfterLogin() throws Exception {
        // loginWithPin returns the intent started after the PIN is accepted, here MainActivity
        // with the after_login flag set.
        Intent main = loginWithPin(MIHAI, "Secret456!", MIHAI_PHONE);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("after_login", false));
        assertTrue(FU.isAccountLoggedIn());
        assertEquals(MIHAI, SharedPrefsHelper.INSTANCE.getUsername());
    }

    @Test
    public void accountWithoutPinLogsInStraightAway() throws Exception {
        LoginActivity login = openLogin();
        submitLogin(login, "ana.popescu@example.com", "Parola123!");
        // For this account no PIN screen comes between the form and MainActivity.
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(FU.isAccountLoggedIn());
        assertEquals("Ana", FU.account.getFirstName());
    }

    @Test
    public void wrongPasswordDisabledAccountAndWrongPinShowTheirMessages() throws Exception {
        LoginActivity login = openLogin();
        submitLogin(login, MIHAI, "Gresita1!");
        // The same LoginActivity takes all three attempts, so each wait compares the latest
        // dialog's message rather than looking at a fresh screen.
        waitFor(() -> login.getString(R.string.error_logging_in).equals(dialogMessage()));
        submitLogin(login, "elena.dumitru@example.com", "Parola123!");
        waitFor(() -> login.getString(R.string.error_account_disabled).equals(dialogMessage()));

        submitLogin(login, MIHAI, "Secret456!");
        ValidatePhoneStepTwoActivity pin = launch(awaitStarted());
        // Picks a code that cannot equal the PIN the server sent: if the real PIN is 000000 it
        // types 111111, otherwise 000000.
        type(pin, R.id.code_et, "000000".equals(lastPin(MIHAI_PHONE)) ? "111111" : "000000");
        click(pin, R.id.validate_btn);
        waitFor(() -> dialogMessage() != null && dialogMessage().contains("Codul este incorect"));
        assertEquals("Codul este incorect", String.valueOf(((TextInputLayout) pin.findViewById(R.id.code_til)).getError()));
        // A refused PIN must leave no account token behind.
        assertFalse(FU.isAccountToken());
    }

    @Test
    public void smsCodeFillsThePinAndAResentOneReplacesIt() throws Exception {
        LoginActivity login = openLogin();
        submitLogin(login, MIHAI, "Secret456!");
        ValidatePhoneStepTwoActivity pin = launch(awaitStarted());
        // The newest SMS is handed to the app through SmsRetriever, and the wait below expects the
        // PIN screen to fill code_et from it without typing.
        deliverLastSms(server, MIHAI_PHONE);
        String first = lastPin(MIHAI_PHONE);
        waitFor(() -> first.equals(text(pin, R.id.code_et)));

        click(pin, R.id.resend_btn);
        waitFor(() -> "Codul a fost retrimis".equals(dialogMessage()));
        // The outbox now holds two messages, the first PIN and the resent one.
        assertEquals(2, server.smsOutbox(MIHAI_PHONE).size());
        deliverLastSms(server, MIHAI_PHONE);
        String second = lastPin(MIHAI_PHONE);
        // The field must now hold the second PIN, showing that the resent SMS replaced the first
        // code.
        waitFor(() -> second.equals(text(pin, R.id.code_et)));
        click(pin, R.id.validate_btn);
        assertTrue(awaitStarted().getBooleanExtra("after_login", false));
    }

    @Test
    public void partnerNotValidatedOpensTheCallCenterGreeting() throws Exception {
        // Turned on before logging in so this account also goes through the PIN step that
        // loginWithPin asserts.
        server.account("ioana.marin@example.com").requirePIN = true;
        Intent next = loginWithPin("ioana.marin@example.com", "Parola123!", "0040766000707");
        assertEquals(CallCenterGreetingActivity.class.getName(), next.getComponent().getClassName());
        CallCenterGreetingActivity greeting = launch(next);
        assertTrue(text(greeting, R.id.subtitle).contains("Ioana"));
        click(greeting, R.id.carry_on_btn);
        assertTrue(nextStarted().getBooleanExtra("after_login", false));
    }

    @Test
    public void biometricsSetUpFromMainThenLogInWithTheFingerprint() throws Exception {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
                .setCanAuthenticate(true);
        // The biometric manager is made to report that it can authenticate before log-in; the
        // offer dialog is then the latest dialog once MainActivity starts.
        MainActivity main = launch(loginWithPin(MIHAI, "Secret456!", MIHAI_PHONE));
        Dialog offer = ShadowDialog.getLatestDialog();
        // button1 is the dialog's positive button; accepting the offer leads on to
        // SetBiometricsActivity.
        offer.findViewById(android.R.id.button1).performClick();
        nextStarted(); // MainActivity asks for the notification permission
        SetBiometricsActivity setup = launch(awaitStarted());

        click(setup, R.id.set_biometrics_btn);
        // Switching biometrics on first asks for the password in an overlay.
        assertEquals(View.VISIBLE, setup.findViewById(R.id.confirm_password_overlay).getVisibility());
        type(setup, R.id.password_et, "Gresita1!");
        click(setup, R.id.validate_password_btn);
        TextInputLayout til = setup.findViewById(R.id.password_til);
        // A wrong password only puts its error on the field; the fingerprint prompt is not awaited
        // until the right password is given.
        waitFor(() -> "Parola incorectă".equals(String.valueOf(til.getError())));
        type(setup, R.id.password_et, "Secret456!");
        click(setup, R.id.validate_password_btn);
        // The FingerprintSensor shadow reports a prompt only after the correct password; touch()
        // then completes the scan.
        waitFor(FingerprintSensor::isPrompting);
        FingerprintSensor.touch();
        // The preference changes asynchronously, so the test waits for it before checking the
        // switch.
        waitFor(SharedPrefsHelper::getUseBiometrics);
        assertTrue(((android.widget.CompoundButton) setup.findViewById(R.id.set_biometrics_switch)).isChecked());

        // Later, a fresh log-in screen offers the fingerprint; the server marks changed details.
        FU.killToken();
        // Killing the token forces a fresh log-in, and detailsChanged makes the server's answer
        // lead to the DetailsChanged greeting asserted below.
        server.account(MIHAI).detailsChanged = true;
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The new log-in screen prompts for the fingerprint without any typing, because biometrics
        // were switched on above.
        waitFor(FingerprintSensor::isPrompting);
        FingerprintSensor.touch();
        Intent next = awaitStarted();
        assertEquals(AccountShortGreetingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DetailsChanged", next.getStringExtra("greetingType"));
        assertTrue(FU.isAccountLoggedIn());
        AccountShortGreetingActivity greeting = launch(next);
        click(greeting, R.id.carry_on_btn);
        // Carrying on from the DetailsChanged greeting asks the next screen to show the account
        // details.
        assertTrue(nextStarted().getBooleanExtra("show_account_details_screen", false));
    }

    /** Opens the log-in screen the way a user reaches it from the app's start. */
    public static LoginActivity openLogin() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        PreWelcomeActivity preWelcome = launch(awaitStarted());
        preWelcome.openWelcomeScreen(null);
        WelcomeActivity welcome = launch(nextStarted());
        welcome.onLoginClick(new View(welcome));
        // Each screen is launched from the intent the previous one started, so the whole start-up
        // chain runs before the log-in screen is returned.
        return launch(nextStarted());
    }

    /**
     * Logs in through the form and the SMS PIN screen and returns the intent started once the PIN
     * is accepted. It asserts that the validation type is LoginTFA and that the subtitle ends with
     * the phone's last three digits; for example, 0040733000202 gives 202.
     */
    Intent loginWithPin(String user, String password, String phone) throws Exception {
        LoginActivity login = openLogin();
        submitLogin(login, user, password);
        Intent next = awaitStarted();
        assertEquals("LoginTFA", next.getStringExtra("validationType"));
        ValidatePhoneStepTwoActivity pin = launch(next);
        assertTrue(text(pin, R.id.subtitle).endsWith("se termină în " + phone.substring(phone.length() - 3)));
        type(pin, R.id.code_et, lastPin(phone));
        click(pin, R.id.validate_btn);
        return awaitStarted();
    }

    /**
     * Fills both fields and taps log-in; the outcome arrives later, so callers wait for a started
     * intent or a dialog afterwards.
     */
    static void submitLogin(LoginActivity login, String user, String password) {
        type(login, R.id.username_et, user);
        type(login, R.id.password_et, password);
        click(login, R.id.login_btn);
    }

    String lastPin(String phone) {
        return lastPin(server, phone);
    }

    /**
     * Returns the first standalone six-digit group in the newest SMS sent to the phone. The assert
     * fails the test when that message has no such group, and an empty outbox makes sms.get(-1)
     * throw.
     */
    public static String lastPin(StubServer server, String phone) {
        List<String> sms = server.smsOutbox(phone);
        // The \b on each side rejects six digits that sit inside a longer run of digits, such as a
        // seven-digit number.
        Matcher m = Pattern.compile("\\b(\\d{6})\\b").matcher(sms.get(sms.size() - 1));
        assertTrue(m.find());
        return m.group(1);
    }

    /** The phone receives the last SMS the server sent it. */
    public static void deliverLastSms(StubServer server, String phone) {
        List<String> sms = server.smsOutbox(phone);
        // deliver reports whether the message was taken; false fails the test.
        assertTrue(com.google.android.gms.auth.api.phone.SmsRetriever.deliver(
                RuntimeEnvironment.getApplication(), sms.get(sms.size() - 1)));
    }

    /**
     * setText changes the field directly, without key events.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        // performClick returns false when the view has no click listener, so the assert catches a
        // button that does nothing.
        assertTrue(activity.findViewById(id).performClick());
    }

    /** The message of the alert dialog on screen, if any. */
    public static String dialogMessage() {
        // The latest dialog may already be dismissed, hence the isShowing check; a dialog without
        // the standard message view also yields null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
