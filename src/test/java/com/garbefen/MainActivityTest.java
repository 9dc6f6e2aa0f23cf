package com.garbefen;

import static com.garbefen.MainScreens.click;
import static com.garbefen.MainScreens.started;
import static com.garbefen.MainScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garbefen.account.PreWelcomeActivity;
import com.garbefen.claims.flow.life.LifeClaimAcknowledgementActivity;
import com.garbefen.claims.flow.travel.TravelClaimAcknowledgementActivity;
import com.garbefen.myapologies.MyApologiesWebviewActivity;
import com.garbefen.mycar.MyCarWebviewActivity;
import com.garbefen.myhome.MyHomeWebviewActivity;
import com.garbefen.mylife.MyLifeWebviewActivity;
import com.garbefen.mytravel.MyTravelWebviewActivity;
import com.garbefen.panels.ClaimPanelsActivity;
import com.garbefen.panels.InfoPanelsActivity;
import com.garbefen.panels.InsurancePanelsActivity;
import com.garbefen.panels.TestWebviewActivity;
import com.garbefen.pension.PensionsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The main screen of a guest: its tabs and the panels they open, the payment link, contacts, the root warning, linkTo. */
public class MainActivityTest extends AppTestBase {

    @Test
    public void tabsOpenThePanelsAndThePanelsTheirScreens() throws Exception {
        MainActivity main = MainScreens.asGuest();
        click(main.findViewById(R.id.menu_info));
        assertEquals(InfoPanelsActivity.class.getName(), next());
        click(main.findViewById(R.id.menu_pensions));
        assertEquals(PensionsActivity.class.getName(), next());
        click(main.findViewById(R.id.menu_insurances));
        // The insurance panels screen is launched for real because its panel views live there;
        // started keeps the whole intent for launch.
        InsurancePanelsActivity insurances = launch(started());
        // products and screens are parallel arrays: the panel at index i must open the screen at
        // index i, so a new product goes into both at the same index.
        int[] products = {R.id.panel_mycar, R.id.panel_myhome, R.id.panel_mylife, R.id.panel_mytravel, R.id.panel_myapologies};
        Class<?>[] screens = {MyCarWebviewActivity.class, MyHomeWebviewActivity.class, MyLifeWebviewActivity.class,
                MyTravelWebviewActivity.class, MyApologiesWebviewActivity.class};
        for (int i = 0; i < products.length; i++) {
            click(insurances.findViewById(products[i]));
            assertEquals(screens[i].getName(), next());
        }

        click(main.findViewById(R.id.menu_claims));
        ClaimPanelsActivity claims = launch(started());
        click(claims.findViewById(R.id.panel_rca));
        // The road and assessment claims open the same webview activity and differ only in the
        // "page-type" extra, so the extra is checked, not the class.
        assertEquals(TestWebviewActivity.PageType.AutoClaim, started().getSerializableExtra("page-type"));
        click(claims.findViewById(R.id.panel_assessment));
        assertEquals(TestWebviewActivity.PageType.HomeAndAssetsClaim, started().getSerializableExtra("page-type"));
        click(claims.findViewById(R.id.panel_life));
        assertEquals(LifeClaimAcknowledgementActivity.class.getName(), next());
        click(claims.findViewById(R.id.panel_travel));
        assertEquals(TravelClaimAcknowledgementActivity.class.getName(), next());
        click(claims.findViewById(R.id.panel_health));
        // The health claim leaves the app: an ACTION_VIEW intent with no component, whose data is
        // the portal URL.
        Intent portal = started();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertEquals(App.aztHealthPortalUrl, portal.getDataString());
    }

    @Test
    public void bottomBarGrowsByTheBottomInsetOnlyOnceWhenTheInsetsComeAgain() throws Exception {
        MainActivity main = MainScreens.asGuest();
        View bar = main.findViewById(R.id.bottom_bar);
        // base is the height from the layout, before any insets are applied.
        int base = bar.getLayoutParams().height;
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 48)).build();
        bar.dispatchApplyWindowInsets(insets);
        // The same 48 px bottom inset is sent twice; the height must end at base + 48, not base +
        // 96.
        bar.dispatchApplyWindowInsets(insets);
        assertEquals(base + 48, bar.getLayoutParams().height);
    }

    @Test
    public void promoIsOverAndItsButtonsCloseIt() throws Exception {
        MainActivity main = MainScreens.asGuest();
        View promo = main.findViewById(R.id.promo_popup_bg);
        // The promo starts hidden; it is made visible before each button so that each button is
        // shown to close it.
        assertEquals(View.GONE, promo.getVisibility());
        promo.setVisibility(View.VISIBLE);
        click(main.findViewById(R.id.promo_popup_close_btn));
        assertEquals(View.GONE, promo.getVisibility());
        promo.setVisibility(View.VISIBLE);
        click(main.findViewById(R.id.promo_popup_carry_on_btn));
        assertEquals(View.GONE, promo.getVisibility());
        // Beyond closing the promo, the carry-on button opens the home webview.
        assertEquals(MyHomeWebviewActivity.class.getName(), next());
    }

    @Test
    public void newIntentShowsThePaymentDialogForAPaymentCodeAndFollowsALinkTo() throws Exception {
        MainActivity main = MainScreens.asGuest();
        // A payment link without a code parameter shows no dialog.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("allianz://payment-rovinieta?status=ok")));
        assertNull(ShadowDialog.getLatestDialog());

        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("allianz://payment-rovinieta?code=RV-123")));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.username).isShown());
        // The positive button closes the dialog and starts no activity.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        assertNull(started());

        main.onNewIntent(new Intent().putExtra("linkTo", "allianz://cumpara"));
        assertEquals(InsurancePanelsActivity.class.getName(), next());
    }

    @Test
    public void contactButtonOpensContactsWhoseLinesAskBeforeDialing() throws Exception {
        MainActivity main = MainScreens.asGuest();
        click(main.findViewById(R.id.contact_btn));
        Intent open = started();
        assertTrue(open.hasExtra(ContactsActivity.EXTRA_REVEAL_X));
        ContactsActivity contacts = launch(open);

        click(contacts.findViewById(R.id.infoline_btn));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Doriți să apelați Infoline la numărul 0215555555?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // A negative answer starts nothing, so a number is dialed only after a yes.
        click(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertNull(started());

        click(contacts.findViewById(R.id.road_assistance_btn));
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Doriți să apelați Asistență rutieră auto la numărul 0215555557?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        // The started intent wraps the dial intent in its EXTRA_INTENT extra, so the dial intent
        // is read from there.
        Intent dial = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0215555557", dial.getDataString());
    }

    @Test
    public void rootedDeviceIsWarnedOncePerProcess() throws Exception {
        // With Robolectric's default build tags, no warning is shown.
        Robolectric.buildActivity(PreWelcomeActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        // With "test-keys" among the tags, the pre-welcome screen shows the rooted warning.
        ShadowBuild.setTags("release-keys,test-keys");
        Robolectric.buildActivity(PreWelcomeActivity.class).setup();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) warning.findViewById(android.R.id.message)).getText().toString()
                .contains("versiune modificată a sistemului de operare"));
        warning.dismiss();
        // The flag set by the first warning keeps a new MainActivity from warning again, so the
        // latest dialog is still the dismissed one.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(warning, ShadowDialog.getLatestDialog());

        // Clearing the flag stands for a new process, and the warning shows again.
        App.isRootedWarnedAlready = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void launcherFollowsALinkToIntoMainWhichOpensItsPanel() throws Exception {
        String[] links = {"allianz://notificare", "allianz://cumpara", "allianz://homescreen"};
        // homescreen maps to null: MainActivity opens nothing further for it.
        String[] opened = {ClaimPanelsActivity.class.getName(), InsurancePanelsActivity.class.getName(), null};
        for (int i = 0; i < links.length; i++) {
            Intent tap = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class).putExtra("linkTo", links[i]);
            Robolectric.buildActivity(LauncherActivity.class, tap).setup();
            // The launcher hands the link on to MainActivity in the same "linkTo" extra.
            Intent main = awaitStarted();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(links[i], main.getStringExtra("linkTo"));
            MainActivity screen = launch(main);
            assertEquals(opened[i], next());
            // MainActivity removes the "linkTo" extra from its own intent once it has followed the
            // link.
            assertNull(screen.getIntent().getStringExtra("linkTo"));
        }
    }
}
