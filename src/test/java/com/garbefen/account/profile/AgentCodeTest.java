package com.garbefen.account.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.MainActivity;
import com.garbefen.R;
import com.garbefen.account.login.LoginActivity;
import com.garbefen.utils.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The agent referral code: MainActivity opens AgentCodeActivity when asked, which sends and keeps the code. */
public class AgentCodeTest extends AppTestBase {

    @Test
    public void mainOpensAgentCodeScreenWhichSavesTheCode() throws Exception {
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
        AgentCodeActivity agent = launch(next);
        ((TextView) agent.findViewById(R.id.code_et)).setText("AG1002");
        agent.findViewById(R.id.save_btn).performClick();
        waitFor(() -> "AG1002".equals(SharedPrefsHelper.INSTANCE.getAgentReferralCode()));
        assertEquals("AG1002", server.account("ana.popescu@example.com").agentCode);
    }
}
