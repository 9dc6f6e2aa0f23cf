/*
 * Checks the agent code screen that a newly registered account meets. openAgentCode registers
 * through RegisterTest and accepts the SMS PIN. It then carries on from the greeting to
 * MainActivity and waits until MainActivity starts AgentCodeActivity. A valid code is stored both
 * by the server and in SharedPrefsHelper. Empty, inactive and unknown codes each show their own
 * error and are stored nowhere.
 */
package com.garbefen.account.profile;

import static com.garbefen.MainScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.garbefen.AppTestBase;
import com.garbefen.MainActivity;
import com.garbefen.R;
import com.garbefen.account.login.greetings.AccountShortGreetingActivity;
import com.garbefen.account.register.RegisterTest;
import com.garbefen.utils.SharedPrefsHelper;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;

/** The agent referral code: a new account's first main screen opens AgentCodeActivity, which sends and keeps the code. */
public class AgentCodeTest extends AppTestBase {
    private static final String MARIA = "maria.enache@example.com";

    /** A new customer registers from the app's start; the account-created greeting opens the main screen, which opens the agent code screen. */
    private AgentCodeActivity openAgentCode() throws Exception {
        RegisterTest.register("Enache", "Maria", "2921010401055", MARIA, "723456789");
        AccountShortGreetingActivity greeting = RegisterTest.greetingAfterPin(server, "0040723456789");
        click(greeting.findViewById(R.id.carry_on_btn));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        launch(main);
        Intent next;
        // Started intents that name no component are skipped until one naming an activity appears,
        // which must be AgentCodeActivity.
        do next = awaitStarted(); while (next.getComponent() == null);
        assertEquals(AgentCodeActivity.class.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    private static String saveAndAwaitError(AgentCodeActivity agent, String code) {
        TextInputLayout til = agent.findViewById(R.id.code_til);
        // Clearing the error first means the wait below sees only the error from this save, not
        // one left over from the previous code.
        til.setError(null);
        ((TextView) agent.findViewById(R.id.code_et)).setText(code);
        agent.findViewById(R.id.save_btn).performClick();
        waitFor(() -> til.getError() != null);
        return til.getError().toString();
    }

    @Test
    public void mainOpensAgentCodeScreenWhichSavesTheCode() throws Exception {
        AgentCodeActivity agent = openAgentCode();
        ((TextView) agent.findViewById(R.id.code_et)).setText("AG1002");
        agent.findViewById(R.id.save_btn).performClick();
        // The preference is written asynchronously after the server accepts the code, hence the
        // wait.
        waitFor(() -> "AG1002".equals(SharedPrefsHelper.INSTANCE.getAgentReferralCode()));
        assertEquals("AG1002", server.account(MARIA).agentCode);
    }

    @Test
    public void emptyInactiveOrUnknownCodesShowTheirMessageAndAreNotKept() throws Exception {
        AgentCodeActivity agent = openAgentCode();
        assertEquals("Câmpul nu poate fi gol", saveAndAwaitError(agent, ""));
        assertEquals("Agentul cu codul AG2001 nu mai este activ.", saveAndAwaitError(agent, "AG2001"));
        assertEquals("Codul de agent nu există. Verifică și încearcă din nou.", saveAndAwaitError(agent, "AG9999"));
        assertNull(server.account(MARIA).agentCode);
        // When nothing was kept, the preference reads as an empty string, not null.
        assertEquals("", SharedPrefsHelper.INSTANCE.getAgentReferralCode());
    }
}
