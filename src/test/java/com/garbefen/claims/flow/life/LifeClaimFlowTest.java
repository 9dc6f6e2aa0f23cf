/*
 * Drives the life-claim screens end to end under Robolectric. The launcher and the claim panels
 * lead to the acknowledgement screen, whose three agreements must be ticked before the flow
 * activity starts. Each test then fills the flow's sections in order and checks what the test
 * server recorded. The static helpers touch, click, button, agree, attach and
 * leaveBeforeTheDisclaimerArrives are also imported by the travel tests, so a change to them
 * affects both. Screens started by one step are picked up by the next through nextStarted or
 * awaitStarted.
 */
package com.garbefen.claims.flow.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.R;
import com.garbefen.claims.flow.acknowledgement.LifeClaimAcknowledgementFragment;
import com.garbefen.claims.flow.health.chat.HealthClaimChatActivity;
import com.garbefen.claims.flow.life.sections.AddDocuments;
import com.garbefen.claims.flow.life.sections.NotificationType;
import com.garbefen.panels.ClaimPanelsActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Filing a life claim from the claim panels, and reopening one to add documents. */
public class LifeClaimFlowTest extends AppTestBase {

    /**
     * Sends only an ACTION_DOWN event with no matching up event, so the view's touch listeners see
     * a press while no click is performed; the agreement rows are opened this way rather than
     * through click.
     */
    static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /**
     * Clicks, then lets the main looper run: ButterKnife ignores clicks until its handler has run,
     * and that handler keeps the main looper of the first test in the JVM, so the flag is reset.
     */
    public static void click(View v) throws Exception {
        // The flag is raised before performClick so the debouncer forwards this click. Idling
        // afterwards runs both the debouncer's posted handler and whatever work the click posted.
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first DialogFragment the activity's fragment manager holds, shown or not, or
     * null. Callers wait for it to turn null to know that an agreement dialog has been dismissed
     * and removed.
     */
    static DialogFragment dialogFragment(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        return null;
    }

    /** The shown, enabled view under root that shows this word, as a person finds a button. */
    public static View button(View root, String word) {
        // findViewsWithText matches case-insensitively on any part of a view's text. The exact,
        // case-sensitive check below stops a longer label that contains the word from matching.
        // Hidden or disabled copies are skipped, and the first remaining match wins.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // The cast assumes each text match is a TextView, which covers buttons.
            if (word.contentEquals(((TextView) v).getText()) && v.isShown() && v.isEnabled()) return v;
        }
        // A missing or disabled button fails the test at the step that needed it.
        throw new AssertionError("no button shows " + word);
    }

    /**
     * Touches an agreement row, then in its dialog taps the arrow and agrees, which is enabled only
     * once the text has been scrolled to its end. Robolectric draws no frames: this runs the
     * arrow's scroll as drawn frames do and then tells the scroll listeners, as a frame does.
     */
    public static void agree(FragmentActivity a, View row) throws Exception {
        touch(row);
        // The wait holds until the dialog's scroll view has been laid out, since before layout it
        // has no height to compare its text against.
        waitFor(() -> dialogFragment(a) != null && dialogFragment(a).getDialog().findViewById(R.id.agree_scroll).isLaidOut());
        Dialog d = dialogFragment(a).getDialog();
        ScrollView text = d.findViewById(R.id.agree_scroll);
        View agreeBtn = d.findViewById(R.id.agree_btn);
        // Before any scrolling, the agree button is disabled.
        assertFalse(agreeBtn.isEnabled());
        // dispatchOnScrollChanged is a hidden ViewTreeObserver method, reached by reflection, that
        // calls every registered scroll listener as a drawn frame would.
        ReflectionHelpers.callInstanceMethod(text.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertFalse(agreeBtn.isEnabled()); // the text is longer than the dialog
        ImageButton arrow = d.findViewById(R.id.fling_bottom_btn);
        // The arrow must be visible, enabled and carry its icon before it is tapped, so a missing
        // drawable fails here rather than as a dialog that never enables agreeing.
        assertTrue(arrow.isShown() && arrow.isEnabled() && arrow.getDrawable() != null);
        click(arrow);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the arrow's scroll runs its course
        text.computeScroll(); // as the frame drawn then does
        // With the scroll position now at the end, the listeners run again and the dialog enables
        // the agree button, which button() requires before it returns.
        ReflectionHelpers.callInstanceMethod(text.getViewTreeObserver(), "dispatchOnScrollChanged");
        click(button(d.getWindow().getDecorView(), "SUNT DE ACORD"));
        // Agreeing removes the dialog fragment, which dialogFragment() returning null shows.
        waitFor(() -> dialogFragment(a) == null);
    }

    /**
     * Starts the launcher and waits for the screen it starts, then opens the claim panels and taps
     * the life panel. The acknowledgement activity is built from the intent that tap started. The
     * controller is returned so a test can also drive the activity's lifecycle, as the disclaimer
     * test does by destroying it.
     */
    ActivityController<LifeClaimAcknowledgementActivity> acknowledgement() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        ClaimPanelsActivity panels = Robolectric.buildActivity(ClaimPanelsActivity.class).setup().get();
        panels.findViewById(R.id.panel_life).performClick();
        return Robolectric.buildActivity(LifeClaimAcknowledgementActivity.class, nextStarted()).setup();
    }

    LifeClaimAcknowledgementActivity openAcknowledgement() {
        return acknowledgement().get();
    }

    /**
     * Ticks the three agreements in the order the screen lists them: the first by tapping its
     * text, the other two through their dialogs. It then confirms and launches the flow activity
     * that the acknowledgement screen starts.
     */
    LifeClaimFlowActivity openFlow() throws Exception {
        LifeClaimAcknowledgementActivity ack = openAcknowledgement();
        LifeClaimAcknowledgementFragment f = (LifeClaimAcknowledgementFragment) ack.getSupportFragmentManager().findFragmentById(R.id.container);
        click(button(f.getView(), ack.getString(R.string.acknowledgement_4_message))); // row 1's text ticks its box
        assertTrue(f.getHealthAcord1Chk().isChecked());
        agree(ack, f.getHealthAcord2());
        agree(ack, f.getHealthAcord3()); // the disclaimer fetched from the server
        click(button(f.getView(), "SUNT DE ACORD"));
        // The returned flow has not yet validated a policy; every test that opens it calls
        // validate next.
        return launch(nextStarted());
    }

    /** The policy step and the insured's details, as the user fills them in. */
    static void validate(LifeClaimFlowActivity flow, String policy) throws Exception {
        flow.validatePolicy.mPolicyNoEt.setText(policy);
        // Every policy these tests validate uses the same insured personal ID number.
        flow.validatePolicy.mCNPInsuredEt.setText("2850312400171");
        click(button(flow.validatePolicy.getView(), "Continuă"));
        // The wait ends only once the flow holds the contract the server returned, so the details
        // checked next are already filled in.
        waitFor(() -> flow.contract != null);
    }

    /** The alert on screen, or null. */
    static AlertDialog latestAlert() {
        // Only an AppCompat AlertDialog that is still showing counts. A progress dialog or a
        // dismissed alert gives null, which lets callers wait on it and then read its message.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    /**
     * Files a claim whose event date matches an existing open claim. Saving first shows an alert
     * naming that claim and files nothing; once the alert is confirmed, the claim is filed with
     * its three documents.
     */
    @Test
    public void filesALifeClaimConfirmingTheDuplicateEvent() throws Exception {
        LifeClaimFlowActivity flow = openFlow();
        validate(flow, "via2000812");
        assertEquals("Popescu", flow.personDetails.mLastNameEt.getText().toString());
        click(button(flow.personDetails.getView(), "Continuă"));
        click(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE)); // the contact details are up to date
        flow.notificationType.lifeNotificationTypeRb.setChecked(true);
        // DatePicker.updateDate takes a zero-based month, so 10 here is November and the date set
        // is the 18th of November.
        flow.notificationType.datePicker.updateDate(2026, 10, 18); // the event of the open claim DV-2026-000103
        click(button(flow.notificationType.getView(), "Continuă"));
        // With the life type chosen, the insured is already selected as the notifier, so the next
        // Continuă needs no choice.
        assertTrue(flow.notifierDetails.insuredNotifierTypeRb.isChecked());
        click(button(flow.notifierDetails.getView(), "Continuă"));
        flow.eventDescription.mCommentsEt.setText("Fractură de antebraț în urma unei căderi pe gheață.");
        click(button(flow.eventDescription.getView(), "Continuă"));
        flow.beneficiaryDetails.insuredBeneficiaryTypeRb.setChecked(true);
        click(button(flow.beneficiaryDetails.getView(), "Continuă"));
        flow.paymentOptions.onlinePaymentTypeRb.setChecked(true);
        flow.paymentOptions.mIbanEt.setText("RO91RNCB0082000000012345");
        assertEquals("RON", flow.paymentOptions.mCoinEt.getText().toString()); // a RON policy
        click(button(flow.paymentOptions.getView(), "Continuă"));
        attach(flow, flow.addDocuments.identityButton);
        attach(flow, flow.addDocuments.medicalButton);
        attach(flow, flow.addDocuments.bankButton);
        click(button(flow.addDocuments.getView(), "Continuă"));
        // The server's claim count before saving is kept so the check after the duplicate alert
        // can show that nothing was filed yet.
        int filed = server.claims().size();

        click(button(flow.saveClaim.getView(), "SALVEAZĂ"));
        // Saving answers with an alert about the existing claim that has the same event; the wait
        // matches on that claim's number inside the message.
        waitFor(() -> latestAlert() != null && ((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString().contains("DV-2026-000103"));
        assertEquals(filed, server.claims().size());
        // Confirming the duplicate files the claim and starts the success screen.
        click(latestAlert().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent done = awaitStarted();
        assertEquals(LifeClaimSuccessfulActivity.class.getName(), done.getComponent().getClassName());
        String number = done.getStringExtra("CLAIM_ID_KEY");
        // The default of true makes a missing extra fail, as well as a reported upload error.
        assertFalse(done.getBooleanExtra("FILES_ERROR_KEY", true));
        // CLO is the code stored for the life notification type chosen above, and the three
        // documents match the three sections attached.
        assertEquals("CLO", server.claim(number).data.get("selectedNotificationType").getAsString());
        assertEquals(3, server.documents(number).size());
        // Launching the success screen checks that it starts with the extras the flow passed.
        launch(done);
    }

    /**
     * Opens the flow with the prefill extras for an open claim, adds a document to it, and then
     * opens the chat.
     */
    @Test
    public void reopensALifeClaimToAddDocumentsAndChat() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        // as ClaimRvAdapter opens an active guest life claim
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LifeClaimFlowActivity.class)
                .putExtra("IS_PREFILL", true).putExtra("PREFILL_CLAIM_NUMBER", "DV-2026-000103");
        LifeClaimFlowActivity flow = launch(open);
        // lifeClaimDict is set once the claim's data has loaded, so the title, the locked fields
        // and the existing documents are checked only after that.
        waitFor(() -> flow.lifeClaimDict != null);
        assertEquals("Dosar nr: DV-2026-000103", flow.getTitle().toString());
        assertFalse(flow.personDetails.mLastNameEt.isEnabled());
        // The reopened claim already holds one identity document.
        assertEquals(1, flow.addDocuments.identityReciclerView.getAdapter().getItemCount());

        attach(flow, flow.addDocuments.medicalButton);
        click(button(flow.addDocuments.getView(), "Trimite documente"));
        // Sending adds the second document. The server's list is read in upload order, so index 1
        // is the new medical one with the extra-flow flag set.
        waitFor(() -> server.documents("DV-2026-000103").size() == 2);
        assertEquals("ADM", server.documents("DV-2026-000103").get(1).get("type").getAsString());
        assertTrue(server.documents("DV-2026-000103").get(1).get("extraFlow").getAsBoolean());

        // The floating button starts the chat screen, passing the insured's personal ID number
        // from the loaded claim.
        flow.fab.performClick();
        Intent chat = nextStarted();
        assertEquals(HealthClaimChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2850312400171", chat.getStringExtra("cnp"));
    }

    /**
     * A policy that allows only two notification types shows only their radio buttons. The chosen
     * type and payment mode then decide which document sections are shown and required.
     */
    @Test
    public void offersTheNotificationTypesOfThePolicyAndAsksForTheDocumentsTheyNeed() throws Exception {
        LifeClaimFlowActivity flow = openFlow();
        validate(flow, "VIA2000812"); // allows CLO and CLD only
        NotificationType types = flow.notificationType;
        assertEquals(View.VISIBLE, types.lifeNotificationTypeRb.getVisibility());
        assertEquals(View.VISIBLE, types.deathNotificationTypeRb.getVisibility());
        assertEquals(View.GONE, types.ransomTotalNotificationTypeRb.getVisibility());
        assertEquals(View.GONE, types.maturitiesNotificationTypeRb.getVisibility());

        types.deathNotificationTypeRb.setChecked(true);
        flow.paymentOptions.onlinePaymentTypeRb.setChecked(true);
        AddDocuments docs = flow.addDocuments;
        for (View shown : new View[] {docs.identityButton, docs.medicalButton, docs.deathButton, docs.morgueButton, docs.bankButton}) {
            assertEquals(View.VISIBLE, shown.getVisibility());
        }
        assertEquals(View.GONE, docs.employmentButton.getVisibility()); // a nominal policy
        attach(flow, docs.identityButton);
        // With only identity attached, validation fails and the alert lists each missing required
        // section on its own line.
        assertFalse(docs.validateFields());
        assertEquals("Documentele fiscale și medicale sunt obligatorii\nCertificatul de deces este obligatoriu\n"
                + "Certificatul constatator de deces este obligatoriu\nCopia extrasului de cont este obligatorie",
                ((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString());

        // Switching to cash hides the bank statement section that the online payment had shown.
        flow.paymentOptions.cashPaymentTypeRb.setChecked(true);
        assertEquals(View.GONE, docs.bankButton.getVisibility());
    }

    /**
     * On a 1600dp-tall screen the agreement text fits, so the agree button is enabled without any
     * scrolling, and agreeing ticks the row's checkbox.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void agreesWithoutScrollingToATextThatFitsTheScreen() throws Exception {
        LifeClaimAcknowledgementActivity ack = openAcknowledgement();
        LifeClaimAcknowledgementFragment f = (LifeClaimAcknowledgementFragment) ack.getSupportFragmentManager().findFragmentById(R.id.container);
        touch(f.getHealthAcord2());
        waitFor(() -> dialogFragment(ack) != null && dialogFragment(ack).getDialog().findViewById(R.id.agree_scroll).isLaidOut());
        Dialog d = dialogFragment(ack).getDialog();
        ScrollView text = d.findViewById(R.id.agree_scroll);
        // The text's single child ending within the scroll view's height means there is nothing to
        // scroll.
        assertTrue(text.getChildAt(0).getBottom() <= text.getHeight()); // all of it on screen
        assertTrue(d.findViewById(R.id.agree_btn).isEnabled());
        click(button(d.getWindow().getDecorView(), "SUNT DE ACORD"));
        waitFor(() -> dialogFragment(ack) == null);
        assertTrue(f.getHealthAcord2Chk().isChecked());
    }

    /** Touches the disclaimer's row, then leaves the screen before the text arrives: nothing shows then. */
    public static void leaveBeforeTheDisclaimerArrives(ActivityController<?> ack, View row) {
        // Touching the row shows a progress dialog while the disclaimer loads. The activity is
        // then destroyed, and the wait holds until that progress dialog is gone. The last check
        // shows that no later dialog replaced it.
        touch(row);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Pause, stop and destroy run in the order a device would use.
        ack.pause().stop().destroy();
        waitFor(() -> !progress.isShowing());
        assertEquals(progress, ShadowDialog.getLatestDialog());
    }

    /**
     * Uses the controller from acknowledgement() so the screen can be destroyed while its third
     * row's request is still pending.
     */
    @Test
    public void leavingBeforeTheDisclaimerArrivesShowsNothing() {
        ActivityController<LifeClaimAcknowledgementActivity> ack = acknowledgement();
        leaveBeforeTheDisclaimerArrives(ack, ((LifeClaimAcknowledgementFragment) ack.get().getSupportFragmentManager().findFragmentById(R.id.container)).getHealthAcord3());
    }

    /**
     * A partial ransom needs a value, and 12,5 written with a decimal comma is refused with an
     * error on the value field.
     */
    @Test
    public void refusesAPartialRansomValueWithADecimalComma() throws Exception {
        LifeClaimFlowActivity flow = openFlow();
        validate(flow, "VIA2000789"); // all the notification types
        flow.notificationType.ransomPartialNotificationTypeRb.setChecked(true);
        flow.paymentOptions.onlinePaymentTypeRb.setChecked(true);
        flow.paymentOptions.mIbanEt.setText("RO91RNCB0082000000012345");
        flow.paymentOptions.mValueEt.setText("12,5");
        assertFalse(flow.paymentOptions.validateFields());
        assertEquals("Valoare invalidă", flow.paymentOptions.mValueTil.getError().toString());
    }

    /** Picks a photo from the camera through the section's add button. */
    public static void attach(FragmentActivity activity, View addButton) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A camera activity is registered for ACTION_IMAGE_CAPTURE so the capture intent resolves
        // on the emulated package manager.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(addButton);
        ShadowActivity.IntentForResult chooser;
        do { // skips the starts recorded before the pick
            // getNextStartedActivityForResult consumes recorded starts one by one, so the loop
            // stops at the chooser and leaves any later starts unread.
            chooser = shadowOf(activity).getNextStartedActivityForResult();
        } while (!Intent.ACTION_CHOOSER.equals(chooser.intent.getAction()));
        // The same starts are drained from the queue that nextStarted() reads, up to the chooser,
        // so a later nextStarted() returns what the flow starts after the pick.
        while (!Intent.ACTION_CHOOSER.equals(nextStarted().getAction())) { }
        // The chooser wraps the capture intent, whose EXTRA_OUTPUT Uri names the file the photo is
        // expected in.
        Uri photo = ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file goes into the app's external Pictures directory under the name the Uri's last
        // path segment carries.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 pixel PNG gives the file real image content.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with null data is delivered to the activity, as a camera that wrote to
        // EXTRA_OUTPUT would return it; idling then runs the work the result posts.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
