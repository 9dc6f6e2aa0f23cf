/*
 * Shows the details of one claim passed in through the launching Intent. onCreate inflates the
 * layout, binds the views, sets up the toolbar with an up arrow and then calls displayClaim.
 * displayClaim fills the fixed fields and shows or collapses each optional row together with its
 * separator: status date, loss date, paid total and tracker link. For health and life claims it
 * also requests the claim's chat messages and shows the newest one in a dialog. Pressing the up
 * arrow finishes the activity.
 */
package com.garbefen.claims;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.claims.model.HealthChatMessage;
import com.garbefen.claims.model.entities.IClaim;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.policies.PolicyHelper;
import com.garbefen.utils.DateUtil;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.network.RequestHelper;

import java.util.List;

public class ClaimDetailsActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller must put the claim as a Parcelable IClaim.
     */
    public static final String EXTRA_CLAIM = "claim";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.claim_number_tv)
    TextView mClainNumberTv;
    @BindView(R.id.policy_number_tv)
    TextView mPolicyNumberTv;
    @BindView(R.id.loss_date_container)
    LinearLayout lossDateContainer;
    @BindView(R.id.loss_date_tv)
    TextView mLossDateTv;
    @BindView(R.id.loss_date_sep)
    View mLossDateSep;
    @BindView(R.id.claim_status_container)
    LinearLayout mClaimStatusContainer;
    @BindView(R.id.claim_status_title)
    TextView mClaimStatusTitle;
    @BindView(R.id.claim_status_tv)
    TextView mClainStatusTv;
    @BindView(R.id.claim_status_sep)
    View mClaimStatusSep;

    @BindView(R.id.solved_claim_details_container)
    View mSolvedClaimDetailsContainer;
    @BindView(R.id.compensation_value_tv)
    TextView mCompensationValueTv;

    @BindView(R.id.claims_tracker_container)
    LinearLayout mClaimsTrackerContainer;
    @BindView(R.id.claims_tracker_tv)
    TextView mClaimsTrackerTv;
    @BindView(R.id.claims_tracker_sep)
    View mClaimsTrackerSep;


    /**
     * Null when the Intent lacks the extra; displayClaim then changes nothing, so every view keeps
     * its layout defaults.
     */
    private IClaim mClaim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_details);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mClaim = getIntent().getParcelableExtra(EXTRA_CLAIM);
        displayClaim();
    }

    /**
     * Must run after binding and after mClaim is read, since it writes straight into the bound
     * views and the action bar.
     */
    private void displayClaim() {
        if (mClaim != null) {
            getSupportActionBar().setTitle(mClaim.getCommercialName());
            if (mClaim.isActive()) {
                // This INVISIBLE is overridden for active claims by the GONE in the compensation
                // step below, so that later step decides the block's final visibility.
                mSolvedClaimDetailsContainer.setVisibility(View.INVISIBLE);
            }
            mClainNumberTv.setText(mClaim.getFileNo());
            mPolicyNumberTv.setText(mClaim.getPolicyNo());

            // Claims statuses info
            if (mClaim.isActive() || (mClaim.getEndDate() != null && mClaim.getEndDate().before(DateUtil.getTodayDateAtMidnight()))) {

                // If the claim is active, display the notification date, otherwise the settlement date
                mClaimStatusContainer.setVisibility(View.VISIBLE);
                // Reached for active claims, or for inactive ones whose end date is strictly
                // before today's midnight. A claim with no end date, or one ending today or later,
                // falls to the else branch and hides the row.
                mClaimStatusSep.setVisibility(View.VISIBLE);
                mClaimStatusTitle.setText(mClaim.isActive() ?
                        "Dat\u0103 avizare" :
                        "Dat\u0103 solu\u021bionare");
                // For inactive claims this uses the end date, which the branch condition has
                // already checked is non-null.
                mClainStatusTv.setText(DateUtil.formatDottedDay(mClaim.isActive() ? mClaim.getStartDate() : mClaim.getEndDate()));

            } else {
                mClaimStatusContainer.setVisibility(View.GONE);
                mClaimStatusSep.setVisibility(View.GONE);
            }

            // Loss date
            if (mClaim.getLossDate() != null) {
                mLossDateTv.setText(DateUtil.formatDottedDay(mClaim.getLossDate()));
                lossDateContainer.setVisibility(View.VISIBLE);
                mLossDateSep.setVisibility(View.VISIBLE);
            } else {
                lossDateContainer.setVisibility(View.GONE);
                mLossDateSep.setVisibility(View.GONE);
            }

            // Total compensation value
            if (mClaim.isActive() || TextUtils.isEmpty(mClaim.getTotalPaid())) {
                // Hidden for active claims and for claims whose paid total is null or empty.
                // Otherwise the total fills the placeholder string, so a total of 250 is inserted
                // as the string resource's argument.
                mSolvedClaimDetailsContainer.setVisibility(View.GONE);
            } else {
                mCompensationValueTv.setText(getString(R.string.compensation_value_placeholder, mClaim.getTotalPaid()));
                mSolvedClaimDetailsContainer.setVisibility(View.VISIBLE);
            }

            // Claim tracker info
            if (!TextUtils.isEmpty(mClaim.getClaimsTrackerUrl())) {
                // The listener reads the URL again at click time and opens it with ACTION_VIEW,
                // letting the system pick the app that handles it.
                mClaimsTrackerTv.setOnClickListener((v) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mClaim.getClaimsTrackerUrl()))));
                mClaimsTrackerContainer.setVisibility(View.VISIBLE);
                mClaimsTrackerSep.setVisibility(View.VISIBLE);
            } else {
                mClaimsTrackerContainer.setVisibility(View.GONE);
                mClaimsTrackerSep.setVisibility(View.GONE);
            }

            // Only health and life claims fetch chat messages. The boolean passed is true only for
            // life.
            if (mClaim.getCategoryId() == PolicyHelper.TYPE_HEALTH || mClaim.getCategoryId() == PolicyHelper.TYPE_LIFE) {
                // The request is keyed by the file number. The callback casts its result to a list
                // of chat messages and shows only the last element's body; an empty list shows no
                // dialog.
                RequestHelper.sendGetClaimChatMessages(mClaim.getFileNo(), mClaim.getCategoryId() == PolicyHelper.TYPE_LIFE, this, (Object obj) -> {
                    List<HealthChatMessage> chatMessages = (List<HealthChatMessage>) obj;
                    if (chatMessages.size() > 0) {
                        DialogHelper.showAckDialog(this, "Status", chatMessages.get(chatMessages.size() - 1).getMessageBody());
                    }
                });
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; every other item goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
