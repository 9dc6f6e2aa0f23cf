/*
 * Shows the confirmation screen after a health claim is submitted. onCreate reads the claim number
 * and two flags from the launching Intent, and setTexts turns them into the body text and button
 * label and records whether the button should open the claim list. The shared ClaimManager
 * instance is cleared once the screen is built, so the submitted claim's data does not carry into
 * a later flow. setTexts must run after ButterKnife.bind, because it writes straight into the
 * bound views.
 */
package com.garbefen.claims.flow.health;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.claims.ClaimHistoryActivity;
import com.garbefen.claims.ClaimManager;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.utils.views.Button;

public class HealthClaimSuccessfulActivity extends BaseActivity {

    /**
     * Intent extra keys: the caller puts the claim number string under the first, and the two
     * booleans, which default to false when absent, under the others.
     */
    public static final String CLAIM_ID_KEY = "CLAIM_ID_KEY";
    public static final String FILES_ERROR_KEY = "FILES_ERROR_KEY";
    public static final String DIFFERENT_CNP_KEY = "DIFFERENT_CNP_KEY";
    private String bodyText;
    private String continueButtonText;
    /**
     * Written by setTexts and read by done(); it is true unless the different-CNP flag was passed
     * as true.
     */
    private boolean shouldLeadToClaims;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.yay_txt)
    TextView yayTxt;
    @BindView(R.id.yay_btn)
    Button yayBtn;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_claim_successful);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.blue_allianz));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        final String claimNumber = getIntent().getStringExtra(CLAIM_ID_KEY);
        setTexts(getIntent().getBooleanExtra(DIFFERENT_CNP_KEY, false),
                getIntent().getBooleanExtra(FILES_ERROR_KEY, false), claimNumber);
        ClaimManager.getInstance()
                .clear();
    }



    private void setTexts(final boolean differentCnp, final boolean filesError, final String claimNumber) {
        // There are four outcomes. With a different CNP the button only closes the screen,
        // otherwise it leads to the claim list. In each case filesError adds a second line asking
        // the user to retry the document upload, and the different-CNP wording points to the
        // section in the user's account.
        shouldLeadToClaims = !differentCnp;
        if (differentCnp) {
            continueButtonText = "Închide";

            if (filesError) {
                bodyText = "Notificarea cu numărul " + claimNumber + " a fost salvată cu succes\nDocumentele nu au fost încărcate. Te rugăm să reîncerci upload-ul în secțiunea \"Dosare daună\" din contul tău.";
            } else {
                bodyText = "Notificarea cu numărul " + claimNumber + " a fost salvată cu succes.";
            }

        } else {
            continueButtonText = "Vezi dosare daună";

            if (filesError) {
                bodyText = "Notificarea cu numărul " + claimNumber + " a fost salvată cu succes\nDocumentele nu au fost încărcate, te rugăm să reîncerci upload-ul în secțiunea \"Dosare daună\".";
            } else {
                bodyText = "Notificarea cu numărul " + claimNumber + " a fost salvată cu succes.";
            }

        }

        yayTxt.setText(bodyText);
        yayBtn.setText(continueButtonText);
    }

    @OnClick(R.id.yay_btn)
    protected void done() {
        if (shouldLeadToClaims) {
            // finish() runs on both paths, so this screen leaves the back stack whether or not the
            // claim history is opened.
            startOnTopOfMainActivity(new Intent(this, ClaimHistoryActivity.class));
        }
        finish();
    }
}
