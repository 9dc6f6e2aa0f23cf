/*
 * Drives the travel-claim screens under Robolectric with a logged-in account, reusing the life
 * tests' helpers for clicking, agreeing, attaching photos and leaving early. Pick lists and
 * searchable lists appear as dialog fragments: shown finds the one on screen, tapRow binds and
 * taps a row, and pick combines both for the single-pick dialogs. Each test reads the flow's
 * sections directly and checks their validation errors or alerts, then the claim or documents the
 * test server recorded. The class runs on a 1600dp-tall screen, which the full flow test lowers
 * only while agreeing.
 */
package com.garbefen.claims.flow.travel;

import static com.garbefen.claims.flow.life.LifeClaimFlowTest.agree;
import static com.garbefen.claims.flow.life.LifeClaimFlowTest.attach;
import static com.garbefen.claims.flow.life.LifeClaimFlowTest.button;
import static com.garbefen.claims.flow.life.LifeClaimFlowTest.click;
import static com.garbefen.claims.flow.life.LifeClaimFlowTest.leaveBeforeTheDisclaimerArrives;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;
import com.garbefen.claims.ClaimsTestSupport;
import com.garbefen.claims.flow.acknowledgement.TravelClaimAcknowledgementFragment;
import com.garbefen.claims.flow.travel.sections.AddDocuments;
import com.garbefen.claims.flow.travel.sections.InsuredDetails;
import com.garbefen.claims.flow.travel.sections.PaymentOptions;
import com.garbefen.claims.flow.travel.sections.ValidatePolicy;
import com.garbefen.panels.ClaimPanelsActivity;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.views.dialogs.SearchableListDialog;
import com.garbefen.utils.views.dialogs.SinglePickDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Filing a travel claim from the claim panels, and the rules its sections check. */
@Config(qualifiers = "h1600dp")
public class TravelClaimFlowTest extends ClaimsTestSupport {

    /** The dialog fragment of this type on screen, or null. */
    static <T extends DialogFragment> T shown(FragmentActivity a, Class<T> type) {
        // Unlike the life tests' dialogFragment, this skips a fragment whose dialog is null or no
        // longer showing, so a pick dialog that is closing is not returned.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return type.cast(f);
        }
        return null;
    }

    /** Taps a row of a list in a dialog. */
    static void tapRow(Dialog d, int listId, int position) throws Exception {
        // Scrolling first makes the adapter bind the row. The wait holds until its view holder
        // exists, since a row outside the laid-out range has none.
        RecyclerView rv = d.findViewById(listId);
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Picks a row of the single pick dialog on screen. */
    static void pick(FragmentActivity a, int position) throws Exception {
        waitFor(() -> shown(a, SinglePickDialog.class) != null);
        Dialog d = shown(a, SinglePickDialog.class).getDialog();
        // The row is tapped to select it, and pick_btn then confirms the choice.
        tapRow(d, R.id.list_recyclerview, position);
        click(d.findViewById(R.id.pick_btn));
    }

    /**
     * Returns the message of the latest dialog only while it shows. A dismissed dialog, or one
     * without a message view, gives null, which lets tests wait for an alert and also assert that
     * none appeared.
     */
    static String alertText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /**
     * Same check as the life flow's, with a logged-in account and the travel panel opening the
     * acknowledgement screen.
     */
    @Test
    public void leavingBeforeTheDisclaimerArrivesShowsNothing() {
        logIn("ana.popescu@example.com", "Parola123!");
        Robolectric.buildActivity(ClaimPanelsActivity.class).setup().get().findViewById(R.id.panel_travel).performClick();
        ActivityController<TravelClaimAcknowledgementActivity> ack = Robolectric.buildActivity(TravelClaimAcknowledgementActivity.class, nextStarted()).setup();
        leaveBeforeTheDisclaimerArrives(ack, ((TravelClaimAcknowledgementFragment) ack.get().getSupportFragmentManager().findFragmentById(R.id.container)).getHealthAcord3());
    }

    /**
     * Files a claim on the account's own contract for a minor. The policy is picked from the
     * account's list, the beneficiary must be another adult found by ID number, and the saved
     * claim's fields are checked on the server.
     */
    @Test
    public void filesATravelClaimForTheMinorOnTheAccountsPolicy() throws Exception {
        logIn("ana.popescu@example.com", "Parola123!");
        RuntimeEnvironment.setQualifiers("h470dp"); // the agreements on a phone's screen
        ClaimPanelsActivity panels = Robolectric.buildActivity(ClaimPanelsActivity.class).setup().get();
        panels.findViewById(R.id.panel_travel).performClick();
        TravelClaimAcknowledgementActivity ack = launch(nextStarted());
        TravelClaimAcknowledgementFragment f = (TravelClaimAcknowledgementFragment) ack.getSupportFragmentManager().findFragmentById(R.id.container);
        click(button(f.getView(), ack.getString(R.string.acknowledgement_4_message))); // row 1's text ticks its box
        agree(ack, f.getHealthAcord2());
        agree(ack, f.getHealthAcord3()); // the disclaimer fetched from the server
        click(button(f.getView(), "SUNT DE ACORD"));
        RuntimeEnvironment.setQualifiers("h1600dp"); // the flow's pick lists are sized in pixels
        TravelClaimFlowActivity flow = launch(nextStarted());

        // the account's contracts: Ana and her son Luca on CAL1000123
        ValidatePolicy vp = flow.validatePolicy;
        // accountContracts is set once the account's contracts have loaded, and the policy pick
        // list is opened only after that.
        waitFor(() -> flow.accountContracts != null);
        vp.mPolicyNoEt.performClick();
        // Row 1 fills both the policy number and the insured's ID number from the chosen contract
        // entry, as the two checks show.
        pick(flow, 1);
        assertEquals("CAL1000123", vp.mPolicyNoEt.getText().toString());
        assertEquals("5140721400233", vp.mCNPInsuredEt.getText().toString());
        click(button(vp.getView(), "Continuă"));
        // validatedPolicyNumber stays empty until validation succeeds.
        waitFor(() -> !flow.validatedPolicyNumber.isEmpty());

        InsuredDetails in = flow.insuredDetails;
        // The insured's name comes from the contract and cannot be edited.
        assertFalse(in.mLastNameEt.isEnabled());
        in.mPhoneEt.setText("0722123456");
        in.mEmailEt.setText("ana.popescu@example.com");
        // The event location field opens a searchable country list; typing filters it to one row,
        // and tapping row 0 sets the field.
        click(in.mEventLocationEt);
        waitFor(() -> shown(flow, SearchableListDialog.class) != null);
        Dialog countries = shown(flow, SearchableListDialog.class).getDialog();
        ((EditText) countries.findViewById(R.id.search_et)).setText("Italia");
        tapRow(countries, R.id.items_rv, 0);
        assertEquals("Italia", in.mEventLocationEt.getText().toString());
        click(in.mServiceTypeEt);
        pick(flow, 1); // baggage
        click(button(in.getView(), "Continuă"));
        flow.eventDescription.mCommentsEt.setText("Bagajul a fost pierdut pe aeroportul din Milano.");
        click(button(flow.eventDescription.getView(), "Continuă"));

        // a minor can't be paid: another adult, found by the person look-up
        assertTrue(flow.beneficiaryDetails.mOtherRb.isChecked());
        // Choosing another person shows the ID field. Entering a number starts the look-up,
        // foundCNPPartner turns true once it finds someone, and the found name is shown masked.
        assertEquals(View.VISIBLE, flow.beneficiaryDetails.mCnpTil.getVisibility());
        flow.beneficiaryDetails.mCnpEt.setText("2720418400857");
        waitFor(() -> flow.foundCNPPartner);
        assertEquals("******", flow.beneficiaryDetails.mLastNameEt.getText().toString());
        click(button(flow.beneficiaryDetails.getView(), "Continuă"));
        flow.paymentOptions.mTransferRb.setChecked(true);
        assertEquals(View.VISIBLE, flow.paymentOptions.mBankAccountTil.getVisibility());
        flow.paymentOptions.mBankAccountEt.setText("RO91RNCB0082000000012345");
        flow.paymentOptions.mEstimatedValueEt.setText("1200");
        click(button(flow.paymentOptions.getView(), "Continuă"));
        AddDocuments docs = flow.addDocuments;
        attach(flow, docs.identityButton);
        attach(flow, docs.medicalButton);
        attach(flow, docs.travelButton);
        click(button(docs.getView(), "Continuă"));

        // Saving starts the success screen with the new claim's number.
        click(button(flow.saveClaim.getView(), "SALVEAZĂ"));
        Intent done = awaitStarted();
        assertEquals(TravelClaimSuccessfulActivity.class.getName(), done.getComponent().getClassName());
        String number = done.getStringExtra("CLAIM_ID_KEY");
        assertFalse(done.getBooleanExtra("FILES_ERROR_KEY", true));
        // The country is stored both as a code and as the name picked, the service picked as
        // baggage as BAG, and the transfer payment as its text.
        JsonObject saved = server.claim(number).data;
        assertEquals("IT", saved.get("tara").getAsString());
        assertEquals("Italia", saved.get("taraeveniment").getAsString());
        assertEquals("BAG", saved.get("formaasigurare").getAsString());
        assertEquals("2720418400857", saved.get("cnpbeneficiar").getAsString());
        assertEquals("transfer bancar", saved.get("modplata").getAsString());
        assertEquals(3, server.documents(number).size());
        TravelClaimSuccessfulActivity yay = launch(done);
        // The success screen's text includes the claim number.
        assertTrue(((TextView) yay.findViewById(R.id.yay_txt)).getText().toString().contains(number));
    }

    /**
     * With an account that has no travel contracts, validation and each section's rules refuse bad
     * input one after another.
     */
    @Test
    public void refusesAPolicyThatDoesNotValidateAndPaymentsOrDocumentsAgainstTheRules() throws Exception {
        logIn("radu.stan@example.com", "Parola123!"); // no travel contracts
        TravelClaimFlowActivity flow = launch(new Intent(RuntimeEnvironment.getApplication(), TravelClaimFlowActivity.class));
        waitFor(() -> flow.accountContracts != null);
        // After the contracts load, no progress dialog is left open.
        assertNull(getStatic(DialogHelper.class, "sProgressDialog"));

        ValidatePolicy vp = flow.validatePolicy;
        vp.mPolicyNoEt.setText("CAL0999001");
        vp.mCNPInsuredEt.setText("1791105120446");
        click(vp.mContinueBtn);
        // An unknown policy is answered with an alert, and the validated number stays empty.
        waitFor(() -> alertText() != null && alertText().startsWith("Polița nu era valabilă"));
        assertEquals("", flow.validatedPolicyNumber);
        ShadowDialog.getLatestDialog().dismiss();
        // A policy number typed in lower case passes validation.
        vp.mPolicyNoEt.setText("cal1000456");
        vp.mCNPInsuredEt.setText("2720418400857");
        click(vp.mContinueBtn);
        waitFor(() -> !flow.validatedPolicyNumber.isEmpty());

        PaymentOptions pay = flow.paymentOptions;
        pay.mCashRb.setChecked(true);
        pay.mEstimatedValueEt.setText("9500");
        // Cash with 9500 exceeds the 9000 lei cash limit and is refused with an alert rather than
        // with a field error.
        assertFalse(pay.validateFields());
        assertEquals("Valoarea maximă pentru plățile în numerar este de 9.000 lei", alertText());
        ShadowDialog.getLatestDialog().dismiss();
        pay.mEstimatedValueEt.setText("12,5"); // a decimal comma
        // The value 12,5 is refused with an error on the field itself.
        assertFalse(pay.validateFields());
        assertEquals("Valoarea estimată nu este validă", pay.mEstimatedValueTil.getError().toString());
        pay.mTransferRb.setChecked(true);
        // This account number differs from the one accepted in the full flow only in its check
        // digits, and it is refused.
        pay.mBankAccountEt.setText("RO00RNCB0082000000012345");
        assertFalse(pay.validateFields());
        assertEquals("Contul bancar este greșit!", pay.mBankAccountTil.getError().toString());

        AddDocuments docs = flow.addDocuments;
        attach(flow, docs.identityButton);
        // With only the identity document attached, the alert names the two missing sections on
        // separate lines.
        assertFalse(docs.validateFields());
        assertEquals("Documentele fiscale și medicale sunt obligatorii\nDocumentele doveditoare călătorie sunt obligatorii", alertText());
        ShadowDialog.getLatestDialog().dismiss();

        // the number validated in lower case still counts: saving stops at the first unfinished section
        click(flow.saveClaim.mContinueBtn);
        assertNull(alertText());
    }

    /**
     * Reopening a claim with the prefill extras and sending one medical document adds exactly one
     * document to the claim on the server, with the medical section's type.
     */
    @Test
    public void sendsExtraDocumentsForAReopenedClaim() throws Exception {
        logIn("ana.popescu@example.com", "Parola123!");
        TravelClaimFlowActivity flow = launch(new Intent(RuntimeEnvironment.getApplication(), TravelClaimFlowActivity.class)
                .putExtra("IS_PREFILL", true).putExtra("PREFILL_CLAIM_NUMBER", "DT-2026-000101"));
        waitFor(() -> flow.hasPrefilled);
        // The existing document count is taken after the claim has loaded, so the wait below looks
        // for exactly one more.
        int before = server.documents("DT-2026-000101").size();
        attach(flow, flow.addDocuments.medicalButton);
        click(button(flow.addDocuments.getView(), "Trimite documente"));
        waitFor(() -> server.documents("DT-2026-000101").size() == before + 1);
        assertEquals("ramburs-medical", server.documents("DT-2026-000101").get(before).get("type").getAsString());
    }
}
