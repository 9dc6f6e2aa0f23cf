package com.garbefen.claims.flow.health;

import static com.garbefen.claims.flow.life.LifeClaimFlowTest.attach;
import static com.garbefen.claims.flow.life.LifeClaimFlowTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.R;
import com.garbefen.claims.model.Risk;
import com.garbefen.claims.flow.health.sections.ValidatePolicy;
import com.garbefen.utils.views.DatePicker;
import com.garbefen.utils.views.PickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/**
 * The rules the health flow checks while a claim is filled in. Nothing in the app opens the flow
 * for a new claim (new health claims go to the portal), so the flow is opened here without prefill.
 */
public class HealthClaimRulesTest extends AppTestBase {

    HealthClaimFlowActivity newClaim() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        return launch(new Intent(RuntimeEnvironment.getApplication(), HealthClaimFlowActivity.class));
    }

    static String alertText() {
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString() : "";
    }

    /** The policy step as the user fills it in: number, CNP and the date of the medical service. */
    static void validate(HealthClaimFlowActivity flow, String policy, String cnp, int y, int m, int d) throws Exception {
        View v = flow.validatePolicy.getView();
        ((TextView) v.findViewById(R.id.policy_no_et)).setText(policy);
        ((TextView) v.findViewById(R.id.cnp_insured_et)).setText(cnp);
        ((com.garbefen.utils.views.DatePicker) v.findViewById(R.id.dp)).updateDate(y, m, d);
        click(flow.validatePolicy.mContinueBtn);
    }

    /** Opens a pick dialog from its field and picks an item. */
    static void pick(HealthClaimFlowActivity flow, View field, int item) throws Exception {
        click(field);
        DialogFragment dialog = null;
        for (Fragment f : flow.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        RecyclerView list = findRecycler(dialog.getDialog().getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        click(list.getChildAt(item));
        click(dialog.getDialog().findViewById(R.id.pick_btn));
    }

    static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Taps a picker at the given height, as a finger would, then shows a second of frames: the
     * wheel moves as the window draws, which Robolectric does not do by itself.
     */
    static void tap(View picker, float y) {
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, picker.getWidth() / 2f, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, picker.getWidth() / 2f, y, 0));
        View window = picker.getRootView();
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(screen);
        }
    }

    @Test
    public void theServiceDateCanGoBackToThisYearOnTheLastRowOfTheYearWheel() throws Exception {
        HealthClaimFlowActivity flow = newClaim();
        DatePicker date = flow.validatePolicy.getView().findViewById(R.id.dp);
        PickerView years = date.findViewById(R.id.year);
        assertTrue(years.isShown() && years.isEnabled());
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        tap(years, years.getHeight() / 6f); // the row above the middle
        assertEquals(thisYear - 1, date.getYear());
        tap(years, years.getHeight() * 5 / 6f); // the row below it, the last one
        assertEquals(thisYear, date.getYear());
    }

    @Test
    public void refusesAPolicyThatDoesNotValidateAndAnIllnessInItsWaitingDays() throws Exception {
        HealthClaimFlowActivity flow = newClaim();
        // Ana is not insured on Mihai's SanaPro policy
        validate(flow, "spr3000678", "2850312400171", 2025, 1, 20);
        waitFor(() -> alertText().contains("nu corespund"));
        assertNull(flow.internalPolicyId);

        validate(flow, "spr3000678", "1791105120446", 2025, 1, 20);
        waitFor(() -> flow.internalPolicyId != null);
        assertEquals("H-8002", flow.internalPolicyId);
        waitFor(() -> flow.policyDetails.mLastNameEt.getText().length() > 0 && flow.policyDetails.mEmailEt.getText().length() > 0);
        pick(flow, flow.policyDetails.mServiceTypeEt, 0);
        flow.onContinueClick(new Risk("Boală", "boala")); // the risk dialog's second item
        assertEquals("Servicii medicale ambulatorii", flow.policyDetails.mServiceTypeEt.getText().toString());
        // illness 19 days after the policy's start on 2025-02-01, within its 30 waiting days
        assertEquals("Boală", flow.policyDetails.mInsuredRiskEt.getText().toString());
        assertTrue(flow.isHealthRisk());
        click(flow.policyDetails.mContinueBtn);
        waitFor(() -> alertText().contains("primele 30 de zile"));
        assertEquals("SanaPro", flow.getClaimData().getTip());
        assertNull(flow.getClaimData().getRisc()); // the step was not left
    }

    /** A new claim on Ana's SanaPlan policy, through the policy and event steps. */
    HealthClaimFlowActivity atTheBeneficiaryStep() throws Exception {
        HealthClaimFlowActivity flow = newClaim();
        validate(flow, "SNP3000345", "2850312400171", 2026, 10, 20);
        waitFor(() -> flow.policyDetails.mLastNameEt.getText().length() > 0 && flow.policyDetails.mEmailEt.getText().length() > 0);
        pick(flow, flow.policyDetails.mServiceTypeEt, 0);
        click(flow.policyDetails.mContinueBtn);
        ((TextView) flow.describeEvent.getView().findViewById(R.id.additional_comments_et)).setText("Consultație ORL.");
        click(flow.describeEvent.mContinueBtn);
        return flow;
    }

    @Test
    public void aBeneficiaryOtherThanTheInsuredIsLookedUpAndAsksForIdentityDocuments() throws Exception {
        HealthClaimFlowActivity flow = atTheBeneficiaryStep();
        flow.paymentBeneficiary.mOtherRb.setChecked(true);
        flow.paymentBeneficiary.mCnpEt.setText("2850312400171"); // the insured's own CNP is refused
        assertTrue(alertText().contains("diferit de cel al asiguratului"));
        flow.paymentBeneficiary.mCnpEt.setText("1791105120446"); // a person the insurer knows
        waitFor(() -> "******".equals(flow.paymentBeneficiary.mNameEt.getText().toString()));
        assertFalse(flow.paymentBeneficiary.mNameEt.isEnabled());
        click(flow.paymentBeneficiary.mContinueBtn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(View.VISIBLE, flow.findViewById(R.id.add_documents_container).getVisibility());
        assertNull(flow.getClaimData().getCnpbeneficiar()); // the beneficiary step was not left
    }

    @Test
    public void refusesAnEstimatedValueWithADecimalComma() throws Exception {
        HealthClaimFlowActivity flow = atTheBeneficiaryStep();
        flow.paymentBeneficiary.mOwnerRb.setChecked(true);
        click(flow.paymentBeneficiary.mContinueBtn);
        flow.paymentOptions.mTransferRb.setChecked(true);
        flow.paymentOptions.mBankAccountEt.setText("RO91RNCB0082000000012345");
        flow.paymentOptions.mEstimatedValueEt.setText("12,5");
        assertTrue(flow.paymentOptions.mContinueBtn.isShown() && flow.paymentOptions.mContinueBtn.isEnabled());
        click(flow.paymentOptions.mContinueBtn);
        assertEquals("Valoarea estimată nu poate să fie 0", flow.paymentOptions.mEstimatedValueTil.getError().toString());
        assertNull(flow.getClaimData().getModplata()); // the step was not left
    }
}
