/*
 * Hosts the life-claim acknowledgement screen. It sets up a toolbar with an up arrow and, on first
 * creation only, puts a LifeClaimAcknowledgementFragment into the container. Agree and disagree
 * answers from a dialog are passed on to that fragment along with their key. When the fragment
 * reports that the user agreed, the activity starts LifeClaimFlowActivity and closes itself. A
 * flag stops a second start until the activity is resumed again.
 */
package com.garbefen.claims.flow.life;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.claims.flow.acknowledgement.BaseAcknowledgementFragment;
import com.garbefen.claims.flow.acknowledgement.LifeClaimAcknowledgementFragment;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.utils.views.dialogs.AgreeDialog;

public class LifeClaimAcknowledgementActivity extends BaseActivity implements BaseAcknowledgementFragment.Listener, AgreeDialog.Listener {
    public static final String gdprCheckbox = "gdprCheckbox";
    public static final String documentsCheckbox = "documentsCheckbox";
    /**
     * Set on the first agree callback and cleared in every onResume, so quick repeated taps before
     * finish() takes effect start the flow activity only once.
     */
    private boolean mFormActivityStarted;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_form_acknowledgemnt);
        // Must follow setContentView, because binding looks up the toolbar in the layout that was
        // just set; mToolbar stays null until this call.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        // Not null here, because setSupportActionBar was just given a toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // On recreation the fragment manager restores the fragment it already had, and adding a
        // new one would throw away that restored state.
        if (savedInstanceState == null) {
            replaceFragment(new LifeClaimAcknowledgementFragment());
        }
        mToolbar.setTitleTextColor(getResources().getColor(R.color.purple_95));
    }

    private void replaceFragment(Fragment f) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, f).commit();
    }

    @Override
    public void onFragment1AgreeClick() {
        if (mFormActivityStarted) {
            return;
        }
        mFormActivityStarted = true;
        startActivity(new Intent(this, LifeClaimFlowActivity.class));
        // Closing this screen means Back from the flow does not come back to the acknowledgement.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets a later agree click start the flow again after the user comes back to this screen.
        mFormActivityStarted = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onAgreeClick(String key) {
        // Requires the container to hold a LifeClaimAcknowledgementFragment; if it is empty the
        // lookup returns null and the next call throws.
        LifeClaimAcknowledgementFragment lifeClaimAcknowledgementFragment = ((LifeClaimAcknowledgementFragment) getSupportFragmentManager().findFragmentById(R.id.container));
        lifeClaimAcknowledgementFragment.onAgreeClick(key);

    }

    @Override
    public void onDisagreClick(String key) {
        LifeClaimAcknowledgementFragment lifeClaimAcknowledgementFragment = ((LifeClaimAcknowledgementFragment) getSupportFragmentManager().findFragmentById(R.id.container));
        lifeClaimAcknowledgementFragment.onDisagreeClick(key);
    }

}
