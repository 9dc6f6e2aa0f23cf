package com.garbefen.claims.flow.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.R;
import com.garbefen.claims.flow.acknowledgement.LifeClaimAcknowledgementFragment;
import com.garbefen.panels.ClaimPanelsActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class LifeClaimFlowTest extends AppTestBase {

    static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /** Clicks, then lets the main looper run (ButterKnife ignores a second click until it has). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DialogFragment dialogFragment(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        return null;
    }

    LifeClaimFlowActivity openFlow() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        ClaimPanelsActivity panels = Robolectric.buildActivity(ClaimPanelsActivity.class).setup().get();
        panels.findViewById(R.id.panel_life).performClick();
        LifeClaimAcknowledgementActivity ack = launch(nextStarted());
        LifeClaimAcknowledgementFragment f = (LifeClaimAcknowledgementFragment) ack.getSupportFragmentManager().findFragmentById(R.id.container);
        f.getHealthAcord1Chk().setChecked(true);
        touch(f.getHealthAcord2());
        waitFor(() -> dialogFragment(ack) != null);
        click(dialogFragment(ack).getDialog().findViewById(R.id.agree_btn));
        waitFor(() -> dialogFragment(ack) == null);
        touch(f.getHealthAcord3());
        waitFor(() -> dialogFragment(ack) != null);
        click(dialogFragment(ack).getDialog().findViewById(R.id.agree_btn));
        click(ack.findViewById(R.id.agree_btn));
        return launch(nextStarted());
    }

    @Test
    public void filesALifeClaim() throws Exception {
        LifeClaimFlowActivity flow = openFlow();
        flow.validatePolicy.mPolicyNoEt.setText("VIA2000789");
        flow.validatePolicy.mCNPInsuredEt.setText("2850312400171");
        click(flow.validatePolicy.mContinueBtn);
        waitFor(() -> flow.contract != null);
        assertEquals("Popescu", flow.personDetails.mLastNameEt.getText().toString());
        click(flow.personDetails.mContinueBtn);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        flow.notificationType.ransomTotalNotificationTypeRb.setChecked(true);
        click(flow.notificationType.mContinueBtn);
        flow.notifierDetails.insuredNotifierTypeRb.setChecked(true);
        click(flow.notifierDetails.mContinueBtn);
        flow.eventDescription.mCommentsEt.setText("Solicit răscumpărarea totală a poliței.");
        click(flow.eventDescription.mContinueBtn);
        flow.beneficiaryDetails.insuredBeneficiaryTypeRb.setChecked(true);
        click(flow.beneficiaryDetails.mContinueBtn);
        flow.paymentOptions.cashPaymentTypeRb.setChecked(true);
        click(flow.paymentOptions.mContinueBtn);
        attach(flow, flow.addDocuments.identityButton);
        click(flow.addDocuments.mContinueBtn);
        System.out.println("DOCS " + flow.addDocuments.identityReciclerView.getAdapter().getItemCount());
        for (java.util.Map.Entry<String, com.garbefen.claims.flow.FlowSection> e : flow.mSectionMap.entrySet()) System.out.println("SEC " + e.getKey() + " " + e.getValue().getFragment().validateFields());
        System.out.println("VAL " + flow.validatedPolicyNumber + " " + flow.validatedInsuredCNP + " " + flow.selectedNotifierType + "/" + flow.selectedBeneficiaryType + "/" + flow.selectedPaymentType);
        click(flow.saveClaim.mContinueBtn);
        waitFor(() -> false == com.garbefen.utils.DialogHelper.class.isArray() && System.currentTimeMillis() % 1 == 0);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DLG " + (d == null ? null : ((android.widget.TextView) d.findViewById(android.R.id.message)).getText()));
        System.out.println("CLAIMS " + server.claims().size());
        Intent done = awaitStarted();
        System.out.println("DONE " + done + " " + done.getExtras());
    }

    /** Picks a photo from the camera through the section's add button. */
    static void attach(FragmentActivity activity, View addButton) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(addButton);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        nextStarted();
        Uri photo = ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
