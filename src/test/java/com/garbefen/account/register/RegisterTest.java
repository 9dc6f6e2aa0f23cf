package com.garbefen.account.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.MainActivity;
import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.WelcomeActivity;
import com.garbefen.account.login.greetings.AccountShortGreetingActivity;
import com.garbefen.account.login.validatephone.ValidatePhoneStepTwoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Registering a new account: RegisterActivity with its form, the terms screens and the server's registerV2 steps. */
public class RegisterTest extends AppTestBase {

    /** From the app's start to the register screen, as Welcome opens it. */
    private RegisterActivity openRegister() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.onRegisterClick(new View(welcome));
        return launch(nextStarted());
    }

    /** Opens the terms text of one box, agrees to it and hands the answer back to the form. */
    private static void agree(RegisterActivity reg, int readId) throws Exception {
        while (shadowOf(reg).getNextStartedActivityForResult() != null) ;
        reg.findViewById(readId).performClick();
        Intent sent = awaitStarted();
        AgreementsActivity terms = launch(sent);
        terms.findViewById(R.id.agree_btn).performClick();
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

    private String lastPin(String phone) {
        List<String> sms = server.smsOutbox(phone);
        Matcher m = Pattern.compile("\\b(\\d{6})\\b").matcher(sms.get(sms.size() - 1));
        assertTrue(m.find());
        return m.group(1);
    }

    @Test
    public void newCustomerRegistersWithPhonePinAndReachesMain() throws Exception {
        RegisterActivity reg = openRegister();
        agree(reg, R.id.terms_1_read_tv);
        agree(reg, R.id.terms_3_read_tv);
        fill(reg, "Enache", "Maria", "2921010401055", "maria.enache@example.com", "722333444", "ParolaNoua2024!");
        reg.findViewById(R.id.register_btn).performClick();
        Intent next = awaitStarted();
        assertEquals(ValidatePhoneStepTwoActivity.class.getName(), next.getComponent().getClassName());
        ValidatePhoneStepTwoActivity pin = launch(next);
        set(pin, R.id.code_et, lastPin("0040722333444"));
        pin.onValidateClick(new View(pin));
        next = awaitStarted();
        assertEquals(AccountShortGreetingActivity.class.getName(), next.getComponent().getClassName());
        AccountShortGreetingActivity greeting = launch(next);
        greeting.onCarryOnClick(new View(greeting));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(FU.isAccountToken());
        assertEquals("ParolaNoua2024!", server.account("maria.enache@example.com").password);
    }
}
