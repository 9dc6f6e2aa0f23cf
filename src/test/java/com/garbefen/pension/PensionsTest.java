package com.garbefen.pension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.R;
import com.garbefen.account.PreWelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The pension screens, reached from the pre-welcome screen, against the stand-in server. */
public class PensionsTest extends AppTestBase {

    /** Launcher → pre-welcome → pensions, as the app opens them. */
    private PensionsActivity openPensions() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        PreWelcomeActivity preWelcome = launch(awaitStarted());
        preWelcome.openPensionsScreen(null);
        Intent next = nextStarted();
        assertEquals(PensionsActivity.class.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    /** Clicks a view (after ButterKnife's debounce is let go) and returns what it started. */
    static Intent click(android.app.Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = a.findViewById(id);
        assertTrue(v.performClick());
        Intent next = nextStarted();
        assertTrue("nothing started for " + id, next != null);
        return next;
    }

    @Test
    public void pensionsEntriesOpenTheirScreensAndCallThePensionLine() throws Exception {
        PensionsActivity pensions = openPensions();

        assertEquals(Pilon2Activity.class.getName(), click(pensions, R.id.pilon_2_btn).getComponent().getClassName());
        assertEquals(Pilon3Activity.class.getName(), click(pensions, R.id.pilon_3_btn).getComponent().getClassName());
        Intent data = click(pensions, R.id.data_protection_btn);
        assertEquals(PilonDetailsActivity.class.getName(), data.getComponent().getClassName());
        assertEquals("pensii-protectie-date", data.getStringExtra(PilonDetailsActivity.EXTRA_TYPE));
        assertEquals(PensionWebviewActivity.PageType.Login,
                click(pensions, R.id.access_pension_account_btn).getSerializableExtra("page-type"));
        assertEquals(PensionWebviewActivity.PageType.RequestMembership,
                click(pensions, R.id.request_membership_btn).getSerializableExtra("page-type"));
        Intent dial = click(pensions, R.id.call_btn).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:08005550100", dial.getDataString());
    }
}
