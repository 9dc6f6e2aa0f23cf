/*
 * Shows the confirmation screen after a claim has been saved, building its message and button
 * label from three intent extras. onCreate binds the views first, then setTexts fills them and
 * records whether the button should open the claim history. Only after that is the shared
 * ClaimManager cleared. The button handler done either opens ClaimHistoryActivity on top of the
 * main activity and closes this screen, or just closes it; the toolbar home arrow always just
 * closes it.
 */
package com.garbefen.claims.flow.life;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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


public class LifeClaimSuccessfulActivity extends BaseActivity {
    /**
     * Extra keys read in onCreate; a missing boolean extra counts as false.
     */
    public static final String CLAIM_ID_KEY = "CLAIM_ID_KEY";
    public static final String DIFFERENT_CNP_KEY = "DIFFERENT_CNP_KEY";
    public static final String FILES_ERROR_KEY = "FILES_ERROR_KEY";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.yay_txt)
    TextView yayTxt;
    @BindView(R.id.yay_btn)
    Button yayBtn;

    private String bodyText;
    private String continueButtonText;
    /**
     * Written by setTexts and read by done, so setTexts must run before any click is handled.
     */
    private boolean shouldLeadToClaims;

    /**
     * Both branches give the same single sentence when there is no files error; differentCnp
     * changes only the button label, the wording of the added retry sentence and whether the
     * button navigates. A null claimId is concatenated as the text "null".
     */
    private void setTexts(boolean differentCnp, boolean filesError, String claimId) {
        // For example, differentCnp=false and filesError=true gives the two-sentence message and a
        // button that leads to the claim history.
        shouldLeadToClaims = !differentCnp;

        if(differentCnp) {
            continueButtonText = "Închide";

            if(filesError) {
                bodyText = "Evenimentul notificat, numărul " + claimId + ", a fost salvat cu succes\n" +
                        "Documentele nu au fost încărcate. Te rugăm să reîncerci upload-ul în secțiunea \"Dosare daună\" din contul tău.";
            } else {
                bodyText = "Evenimentul notificat, numărul " + claimId + ", a fost salvat cu succes!";
            }

        } else {
            continueButtonText = "Vezi dosare daună";

            if(filesError) {
                bodyText = "Evenimentul notificat, numărul " + claimId + ", a fost salvat cu succes\n" +
                        "Documentele nu au fost încărcate, te rugăm să reîncerci upload-ul în secțiunea \"Dosare daună\".";
            } else {
                bodyText = "Evenimentul notificat, numărul " + claimId + ", a fost salvat cu succes!";
            }
        }

        // The views are non-null here only because onCreate calls ButterKnife.bind before
        // setTexts.
        yayTxt.setText(bodyText);
        yayBtn.setText(continueButtonText);
    }

    /**
     * Finishes in both cases, so the history screen replaces this one rather than stacking above
     * it.
     */
    @OnClick(R.id.yay_btn)
    protected void done() {
        if(shouldLeadToClaims) {
            startOnTopOfMainActivity(new Intent(this, ClaimHistoryActivity.class));
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_health_claim_successful);

        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.blue_allianz));

        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);

        // May be null when the caller put no claim id; setTexts still runs.
        String claimId = getIntent().getStringExtra(CLAIM_ID_KEY);

        setTexts(getIntent().getBooleanExtra(DIFFERENT_CNP_KEY, false),
                getIntent().getBooleanExtra(FILES_ERROR_KEY, false), claimId);

        // Runs after the texts are built and again on every recreation of the activity, such as
        // after a configuration change.
        ClaimManager.getInstance().clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            // The up arrow closes the screen without the claim-history navigation that the button
            // may perform.
            case android.R.id.home:
                this.finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
