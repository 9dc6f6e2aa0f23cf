/*
 * Hosts the acknowledgement step of a travel claim: onCreate puts a
 * TravelClaimAcknowledgementFragment in R.id.container and wires the toolbar with an up arrow.
 * Agree and disagree results from the AgreeDialog are passed on to that fragment. When the
 * fragment reports agreement through onFragment1AgreeClick, the activity opens
 * TravelClaimFlowActivity and finishes itself. mFormActivityStarted makes sure the flow is started
 * only once per visible session and is cleared again in onResume.
 */
package com.garbefen.claims.flow.travel;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.claims.flow.acknowledgement.BaseAcknowledgementFragment;
import com.garbefen.claims.flow.acknowledgement.TravelClaimAcknowledgementFragment;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.utils.views.dialogs.AgreeDialog;

public class TravelClaimAcknowledgementActivity extends BaseActivity implements BaseAcknowledgementFragment.Listener, AgreeDialog.Listener {

    public static final String gdprCheckbox = "gdprCheckbox";
    public static final String documentsCheckbox = "documentsCheckbox";

    /**
     * Set on the first agree callback so that repeated taps, arriving before finish() takes
     * effect, cannot start TravelClaimFlowActivity a second time.
     */
    private boolean mFormActivityStarted;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    // <editor-fold desc="CALLBACKS">

    @Override
    public void onFragment1AgreeClick(){
        if(mFormActivityStarted) return;
        mFormActivityStarted = true;
        startActivity(new Intent(this, TravelClaimFlowActivity.class));
        // Finishing removes this screen from the back stack, so pressing back in the claim flow
        // does not return to the acknowledgement.
        this.finish();
    }

    @Override
    public void onAgreeClick(String textAgree){
        // The cast holds because onCreate only ever places a TravelClaimAcknowledgementFragment in
        // R.id.container.
        TravelClaimAcknowledgementFragment travelClaimAcknowledgementFragment = (TravelClaimAcknowledgementFragment)this.getSupportFragmentManager().findFragmentById(R.id.container);
        travelClaimAcknowledgementFragment.onAgreeClick(textAgree);
    }

    @Override
    public void onDisagreClick(String textAgree){
        TravelClaimAcknowledgementFragment travelClaimAcknowledgementFragment = (TravelClaimAcknowledgementFragment)this.getSupportFragmentManager().findFragmentById(R.id.container);
        travelClaimAcknowledgementFragment.onDisagreeClick(textAgree);
    }
    // </editor-fold>

    // <editor-fold desc="INIT">

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_form_acknowledgemnt);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // On recreation the fragment manager restores the existing fragment, and replacing it
        // would discard that restored fragment and its state.
        if (savedInstanceState == null) {
            replaceFragment(new TravelClaimAcknowledgementFragment());
        }

        mToolbar.setTitleTextColor(getResources().getColor(R.color.burgundy_95));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar up arrow closes this screen in the same way as back.
        if (i == android.R.id.home) {
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so the agree callback works again whenever this screen returns to the
        // foreground.
        mFormActivityStarted = false;
    }
    // </editor-fold>

    // <editor-fold desc="HELPERS">

    private void replaceFragment(final Fragment fragment){
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
    // </editor-fold>
}
