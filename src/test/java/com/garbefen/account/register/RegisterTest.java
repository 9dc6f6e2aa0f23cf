/*
 * Registers accounts through RegisterActivity and its terms screens, driving each
 * AgreementsActivity by hand and passing its result back with receiveResult. register and
 * greetingAfterPin are public so that other tests can create an account and pass its phone check.
 * The tests cover the full path to MainActivity and a rotation while the country list is open.
 * They also cover the server asking an existing customer to confirm by old email link, old phone
 * PIN or policy number, and the lockout after three wrong policy numbers. The remaining tests
 * split a stored phone at its prefix and check form validation and server refusals.
 */
package com.garbefen.account.register;

import static com.garbefen.account.login.LoginTest.lastPin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.MainActivity;
import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.WelcomeActivity;
import com.garbefen.account.login.LoginActivity;
import com.garbefen.account.login.greetings.AccountShortGreetingActivity;
import com.garbefen.account.login.validatephone.ValidatePhoneStepTwoActivity;
import com.garbefen.account.profile.helper.CountryCodeHelper;
import com.garbefen.account.profile.model.CountryCode;
import com.garbefen.stubserver.StubServer;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Pair;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Registering a new account: RegisterActivity with its form, the terms screens and the server's registerV2 steps. */
public class RegisterTest extends AppTestBase {
    /**
     * Dialog text expected whenever the server cannot match a policy number.
     */
    private static final String POLICY_MISS = "Num\u0103rul poli\u021bei nu a putut fi validat. Asigur\u0103\u2011te c\u0103 ai introdus corect toate cifrele, f\u0103r\u0103 spa\u021bii sau caractere suplimentare.";

    /** From the app's start to the register screen, as Welcome opens it. */
    private static ActivityController<RegisterActivity> registerScreen() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        // WelcomeActivity is built directly after the launcher has started, skipping the
        // pre-welcome screen.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.onRegisterClick(new View(welcome));
        // Returns the controller rather than the activity so that a test can recreate the screen.
        return Robolectric.buildActivity(RegisterActivity.class, nextStarted()).setup();
    }

    private static RegisterActivity openRegister() {
        return registerScreen().get();
    }

    /** Opens the terms text of one box, agrees to it and hands the answer back to the form. */
    private static void agree(RegisterActivity reg, int readId) throws Exception {
        answer(reg, readId, R.id.agree_btn);
    }

    /**
     * Taps a terms link, opens the AgreementsActivity it started and taps the given answer. It
     * then feeds that screen's result code back to the form, which is what ticks or unticks the
     * matching box.
     */
    private static void answer(RegisterActivity reg, int readId, int answerId) throws Exception {
        reg.findViewById(readId).performClick();
        Intent sent = awaitStarted();
        AgreementsActivity terms = launch(sent);
        // The terms screen's title must not be empty.
        assertTrue(((TextView) terms.findViewById(R.id.toolbar_title)).length() > 0);
        terms.findViewById(answerId).performClick();
        // The two activities are built separately, so the form receives the terms screen's result
        // by hand.
        shadowOf(reg).receiveResult(sent, shadowOf(terms).getResultCode(), null);
    }

    private static void fill(RegisterActivity reg, String last, String first, String cnp, String email, String phone, String pass) {
        set(reg, R.id.last_name_et, last);
        set(reg, R.id.first_name_et, first);
        set(reg, R.id.cnp_et, cnp);
        set(reg, R.id.email_et, email);
        set(reg, R.id.phone_et, phone);
        set(reg, R.id.password_et, pass);
        set(reg, R.id.confirm_password_et, pass);
    }

    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Opens the register screen with the two required terms agreed and the form filled, then sends it. */
    public static RegisterActivity register(String last, String first, String cnp, String email, String phone) throws Exception {
        // Boxes 1 and 3 are agreed before sending, as the form requires; box 2 is left as it is.
        RegisterActivity reg = openRegister();
        agree(reg, R.id.terms_1_read_tv);
        agree(reg, R.id.terms_3_read_tv);
        fill(reg, last, first, cnp, email, phone, "ParolaNoua2024!");
        reg.findViewById(R.id.register_btn).performClick();
        return reg;
    }

    /** Taps the prefix field and waits for the searchable list of countries. */
    private static Dialog openCountries(RegisterActivity reg) {
        // Keeping the previous latest dialog lets the wait tell the new country list apart from
        // any older dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        View cc = reg.findViewById(R.id.country_code_et);
        // The prefix field is driven by an ACTION_UP touch event rather than a click.
        cc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.items_rv) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the prefix field and picks the country from the searchable list. */
    private static void pickCountry(RegisterActivity reg, String country) {
        Dialog list = openCountries(reg);
        ((TextView) list.findViewById(R.id.search_et)).setText(country);
        RecyclerView rv = list.findViewById(R.id.items_rv);
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 1000 layout then creates the
        // rows, so position 0 has a view holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        // After filtering by the search text, the first row is the country being searched for.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Unlike LoginTest.dialogMessage, this ignores whether the dialog is still showing and
        // expects it to have a message view.
        return d == null ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static void awaitDialog(String text) {
        waitFor(() -> text.equals(dialogText()));
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Asserts that the next screen is the PIN screen for the given full number, such as
     * 0040744555666.
     */
    private static Intent awaitPinScreen(String phone) {
        Intent next = awaitStarted();
        assertEquals(ValidatePhoneStepTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phoneNumber"));
        return next;
    }

    /** Checks the phone with the PIN that the server sent to it, and opens the account-created greeting that follows. */
    public static AccountShortGreetingActivity greetingAfterPin(StubServer server, String phone) throws Exception {
        ValidatePhoneStepTwoActivity pin = launch(awaitPinScreen(phone));
        set(pin, R.id.code_et, lastPin(server, phone));
        // onValidateClick is called directly, with a new View, rather than through the button.
        pin.onValidateClick(new View(pin));
        Intent next = awaitStarted();
        assertEquals(AccountShortGreetingActivity.class.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    @Test
    public void newCustomerRegistersWithPhonePinAndReachesMain() throws Exception {
        RegisterActivity reg = openRegister();
        agree(reg, R.id.terms_1_read_tv);
        agree(reg, R.id.terms_3_read_tv);
        // Italy's +39 replaces the default prefix, so the number the server uses becomes 0039
        // followed by 3123456789.
        pickCountry(reg, "Italia");
        assertEquals("+39", ((TextView) reg.findViewById(R.id.country_code_et)).getText().toString());
        fill(reg, "Enache", "Maria", "2921010401055", "maria.enache@example.com", "3123456789", "ParolaNoua2024!");
        reg.findViewById(R.id.register_btn).performClick();
        AccountShortGreetingActivity greeting = greetingAfterPin(server, "00393123456789");
        greeting.onCarryOnClick(new View(greeting));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(FU.isAccountToken());
        // The server stored the password typed into the form.
        assertEquals("ParolaNoua2024!", server.account("maria.enache@example.com").password);
    }

    @Test
    public void turningTheScreenWithTheCountryListOpenClosesItAndTheFormGoesOn() throws Exception {
        ActivityController<RegisterActivity> reg = registerScreen();
        openCountries(reg.get());
        reg.recreate(); // the screen turns
        // Idling the main looper lets the recreated screen settle, after which the old list dialog
        // must no longer be showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The list opens again from the new screen instance and still fills the prefix.
        pickCountry(reg.get(), "Italia");
        assertEquals("+39", ((TextView) reg.get().findViewById(R.id.country_code_et)).getText().toString());
    }

    @Test
    public void oldEmailIsConfirmedThroughTheMailedLinkThenTheNewPhoneIsChecked() throws Exception {
        RegisterActivity reg = register("Vasilescu", "Cristina", "2720418400857", "cristina.noua@example.com", "744555666");
        // For this customer the form leads to the popup offering both an old-email choice and an
        // old-phone choice.
        waitFor(() -> shown(reg, R.id.oldStuffPopup));
        assertTrue(shown(reg, R.id.validateOldEmailRadio) && shown(reg, R.id.validateOldPhoneRadio));
        reg.findViewById(R.id.validateOldEmailRadio).performClick();
        reg.findViewById(R.id.validateOldPhoneButton).performClick();
        waitFor(() -> shown(reg, R.id.emailSentPopup));

        // Takes the first http URL in the first mail sent to the old address; opening it with a
        // real HTTP request acts as the user's click.
        Matcher link = Pattern.compile("http\\S+").matcher(server.emailOutbox("cristina.v@old-mail.example").get(0));
        assertTrue(link.find());
        HttpURLConnection open = (HttpURLConnection) new URL(link.group()).openConnection();
        // A 200 answer is expected, after which the screen swaps the email-sent popup for the
        // validated one.
        assertEquals(200, open.getResponseCode());
        waitFor(() -> shown(reg, R.id.emailValidatedPopup));
        assertTrue(!shown(reg, R.id.emailSentPopup));
        reg.onContinueAfterOldEmailValidatedClick(new View(reg));
        // The new phone is checked by PIN only after the old email has been confirmed.
        awaitPinScreen("0040744555666");
    }

    @Test
    public void oldPhoneIsCheckedByPinBeforeTheNewOneAndTheAccountIsCreated() throws Exception {
        RegisterActivity reg = register("Georgescu", "Andrei", "1681201120938", "andrei.g@example.com", "755666777");
        waitFor(() -> shown(reg, R.id.oldStuffPopup));
        // For this customer the old-email choice is hidden, leaving the old phone and the policy
        // number.
        assertEquals(View.GONE, reg.findViewById(R.id.validateOldEmailRadio).getVisibility());
        reg.findViewById(R.id.validateOldPhoneRadio).performClick();
        reg.findViewById(R.id.validateOldPhoneButton).performClick();
        Intent next = awaitStarted();
        // The PIN screen is started for the old phone first.
        assertTrue(next.getBooleanExtra("forOldPhoneNumber", false));
        ValidatePhoneStepTwoActivity pin = launch(next);
        set(pin, R.id.code_et, lastPin(server, "0766000606"));
        pin.onValidateClick(new View(pin));
        // Once the old phone is accepted, exactly one SMS must reach the new number; its PIN is
        // then entered on the same screen.
        waitFor(() -> server.smsOutbox("0755666777").size() == 1);
        set(pin, R.id.code_et, lastPin(server, "0755666777"));
        pin.onValidateClick(new View(pin));
        next = awaitStarted();
        assertEquals("Standard", next.getStringExtra("greetingType"));
        // The account keeps the new number with its 0040 prefix.
        assertEquals("0040755666777", server.account("andrei.g@example.com").phone);
    }

    @Test
    public void policyNumberIsCheckedAndAWrongOneShowsTheServersReason() throws Exception {
        RegisterActivity reg = register("Georgescu", "Andrei", "1681201120938", "andrei.g@example.com", "755666777");
        waitFor(() -> shown(reg, R.id.oldStuffPopup));
        set(reg, R.id.policy_number_et, "cal1000456");
        // Typing a policy number selects the policy choice on its own.
        assertTrue(((RadioButton) reg.findViewById(R.id.validateOldPolicyRadio)).isChecked());
        reg.findViewById(R.id.validateOldPhoneButton).performClick();
        // The server refuses cal1000456 with POLICY_MISS; loc5000321 is then accepted and leads to
        // the PIN screen.
        awaitDialog(POLICY_MISS);
        set(reg, R.id.policy_number_et, "loc5000321");
        reg.findViewById(R.id.validateOldPhoneButton).performClick();
        awaitPinScreen("0040755666777");
    }

    @Test
    public void thirdWrongPolicyNumberShowsTheHelpLineScreen() throws Exception {
        RegisterActivity reg = register("Georgescu", "Andrei", "1681201120938", "andrei.g@example.com", "755666777");
        waitFor(() -> shown(reg, R.id.oldStuffPopup));
        set(reg, R.id.policy_number_et, "CAL1000456");
        // Two misses each show the refusal; ShadowDialog.reset drops the previous dialog so that
        // each wait needs a new one rather than matching text already on screen.
        for (int i = 0; i < 2; i++) {
            ShadowDialog.reset();
            reg.findViewById(R.id.validateOldPhoneButton).performClick();
            awaitDialog(POLICY_MISS);
        }
        reg.findViewById(R.id.validateOldPhoneButton).performClick();
        // The third miss shows the warning and swaps the choice popup for the help popup.
        awaitDialog("Aten\u021bie! Ai introdus de 3 ori gre\u0219it num\u0103rul de poli\u021b\u0103. Te rug\u0103m s\u0103 iei leg\u0103tura cu InfoLine 021 5550 100 pentru a te ajuta cu mai multe informa\u021bii.");
        assertTrue(shown(reg, R.id.learnPolicyPopup) && !shown(reg, R.id.oldStuffPopup));
    }

    @Test
    public void storedPhoneIsSplitAtTheLongestCountryPrefix() {
        // The split picks the longest matching prefix rather than the first one in the list.
        // 0013459491234 matches both +1 and +1345 and yields +1345 with 9491234. 0014165550123
        // matches only +1.
        CountryCodeHelper codes = new CountryCodeHelper();
        codes.addCodes(Arrays.asList(new CountryCode(12L, "Canada", "CA", "+1"),
                new CountryCode(13L, "Insulele Cayman", "KY", "+1345"), new CountryCode(1L, "România", "RO", "+40")));
        assertEquals(new Pair<>("+1345", "9491234"), codes.splitPrefixedPhone("0013459491234"));
        assertEquals(new Pair<>("+1", "4165550123"), codes.splitPrefixedPhone("0014165550123"));
        assertEquals(new Pair<>("+40", "722333444"), codes.splitPrefixedPhone("0040722333444"));
    }

    @Test
    public void formErrorsAreShownAndNothingIsSent() throws Exception {
        RegisterActivity reg = openRegister();
        // The CNP has 11 digits where valid ones here have 13, the email has nothing after @, the
        // phone is one the form refuses, and no terms box is agreed.
        fill(reg, "Enache", "Maria", "29210104010", "maria.enache@", "622333444", "ParolaNoua2024!");
        reg.findViewById(R.id.register_btn).performClick();
        // The main looper is idled so that any posted work finishes before the errors are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("CNP-ul este invalid", ((TextInputLayout) reg.findViewById(R.id.cnp_til)).getError().toString());
        assertEquals("Email invalid", ((TextInputLayout) reg.findViewById(R.id.email_til)).getError().toString());
        assertEquals("Telefonul este invalid", ((TextView) reg.findViewById(R.id.phone_error_tv)).getText().toString());
        // Both required terms boxes, left unagreed, turn red.
        int red = reg.getResources().getColor(R.color.red);
        assertEquals(red, ((TextView) reg.findViewById(R.id.terms1_cb)).getCurrentTextColor());
        assertEquals(red, ((TextView) reg.findViewById(R.id.terms3_cb)).getCurrentTextColor());
        // No registration for that CNP reached the server.
        assertNull(server.registrationRfid("29210104010"));
    }

    @Test
    public void serverRefusalsShowTheirOwnMessagesAndAnExistingAccountGoesToLogIn() throws Exception {
        // This CNP differs from the valid one only in its last digit, and the answer is the
        // invalid-CNP message.
        RegisterActivity reg = register("Enache", "Maria", "2921010401056", "maria.enache@example.com", "722333444");
        awaitDialog(reg.getString(R.string.cnp_invalid));
        set(reg, R.id.cnp_et, "2921010401055");
        set(reg, R.id.phone_et, "7223334x4");
        // A letter in the phone number brings the invalid-phone message, while the CNP is now
        // accepted.
        reg.findViewById(R.id.register_btn).performClick();
        awaitDialog(reg.getString(R.string.phone_invalid));

        set(reg, R.id.cnp_et, "2850312400171");
        set(reg, R.id.phone_et, "722333444");
        reg.findViewById(R.id.register_btn).performClick();
        // This CNP belongs to an existing account, so the greeting type is AlreadyExists and
        // carrying on leads to log-in.
        Intent next = awaitStarted();
        assertEquals("AlreadyExists", next.getStringExtra("greetingType"));
        AccountShortGreetingActivity greeting = launch(next);
        greeting.onCarryOnClick(new View(greeting));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void termsAnswersTickOrUntickTheirBoxAndTheBackArrowLeavesItAsItWas() throws Exception {
        RegisterActivity reg = openRegister();
        CheckBox marketing = reg.findViewById(R.id.terms2_cb);
        // Box 2 is optional; each answer ticks or unticks it and rewrites its label with the
        // matching agree or disagree text.
        answer(reg, R.id.terms_2_read_tv, R.id.agree_btn);
        assertTrue(marketing.isChecked());
        assertEquals(reg.getString(R.string.agree_with_terms_placeholder, reg.getString(R.string.register_terms2_placeholder_value)), marketing.getText().toString());
        answer(reg, R.id.terms_2_read_tv, R.id.disagree_btn);
        assertFalse(marketing.isChecked());
        assertEquals(reg.getString(R.string.disagree_with_terms_placeholder, reg.getString(R.string.register_terms2_placeholder_value)), marketing.getText().toString());

        agree(reg, R.id.terms_1_read_tv);
        reg.findViewById(R.id.terms_1_read_tv).performClick();
        Intent sent = awaitStarted();
        AgreementsActivity terms = launch(sent);
        // Leaving the terms screen with back delivers whatever result it set, and box 1 must stay
        // ticked.
        terms.onBackPressed();
        shadowOf(reg).receiveResult(sent, shadowOf(terms).getResultCode(), null);
        assertTrue(((CheckBox) reg.findViewById(R.id.terms1_cb)).isChecked());
    }
}
