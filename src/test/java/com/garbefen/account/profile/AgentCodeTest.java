package com.garbefen.account.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.MainActivity;
import com.garbefen.R;
import com.garbefen.account.login.LoginActivity;
import com.garbefen.utils.SharedPrefsHelper;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The agent referral code: MainActivity opens AgentCodeActivity when asked, which sends and keeps the code. */
public class AgentCodeTest extends AppTestBase {

    /** Logs in as Ana and opens the main screen with the agent extra, as the app would. */
    private AgentCodeActivity openAgentCode() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.username_et)).setText("ana.popescu@example.com");
        ((TextView) login.findViewById(R.id.password_et)).setText("Parola123!");
        login.onLoginClick(new View(login));
        Intent main = awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        main.putExtra(MainActivity.KEY_SHOW_AGENT_DIALOG, true);
        launch(main);
        Intent next;
        do next = awaitStarted(); while (next.getComponent() == null);
        assertEquals(AgentCodeActivity.class.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    private static String saveAndAwaitError(AgentCodeActivity agent, String code) {
        TextInputLayout til = agent.findViewById(R.id.code_til);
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
        waitFor(() -> "AG1002".equals(SharedPrefsHelper.INSTANCE.getAgentReferralCode()));
        assertEquals("AG1002", server.account("ana.popescu@example.com").agentCode);
    }

    @Test
    public void emptyInactiveOrUnknownCodesShowTheirMessageAndAreNotKept() throws Exception {
        AgentCodeActivity agent = openAgentCode();
        assertEquals("Câmpul nu poate fi gol", saveAndAwaitError(agent, ""));
        assertEquals("Agentul cu codul AG2001 nu mai este activ.", saveAndAwaitError(agent, "AG2001"));
        assertEquals("Codul de agent nu există. Verifică și încearcă din nou.", saveAndAwaitError(agent, "AG9999"));
        assertNull(server.account("ana.popescu@example.com").agentCode);
        assertEquals("", SharedPrefsHelper.INSTANCE.getAgentReferralCode());
    }
}
