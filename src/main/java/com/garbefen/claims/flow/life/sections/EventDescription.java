/*
 * Collects a free-text event description for a life claim and shows a live character count while
 * the fragment is started. A text-change subscription created in onStart and released in onStop
 * clears errors and redraws the counter in the flow's color. validateFields requires 10 to 1000
 * characters, turns the counter red otherwise and gates onContinueClick. setPrefilled(true) locks
 * the field to the stored description, disables continue and collapses the section.
 */
package com.garbefen.claims.flow.life.sections;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.rx.RxUtil;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Subscription;

public class EventDescription extends FormLifeSectionFragment {

    public static final String TAG = "EventDescription";

    @BindView(R.id.additional_comments_til)
    TextInputLayout mCommentsTil;
    @BindView(R.id.additional_comments_et)
    public EditText mCommentsEt;
    @BindView(R.id.char_count_tv)
    TextView mDescriptionCharCountEt;
    /**
     * Lives only between onStart and onStop, so the counter updates only while the fragment is
     * started.
     */
    private Subscription mSubscription;
    /**
     * Set by prefillFields and never cleared in this class. While true, continue validates but
     * does not advance.
     */
    private boolean isPrefilled;

    private void prefillFields() {
        isPrefilled = true;
        mContinueBtn.setEnabled(false);
        LifeClaimFlowActivity lifeClaimFlow = getLifeFlow();
        FieldHandler.lock(mCommentsEt, mCommentsTil, lifeClaimFlow.lifeClaimDict.eventDescription);
        collapse();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_life_claim_event_description;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.health_claim_describe_event_title);
    }

    @Override
    protected void onContinueClick() {
        if(validateFields() && !isPrefilled) {
            super.onContinueClick();
        }
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onStart() {
        super.onStart();
        // RxTextView.textChanges also emits the current text when subscribed, so the counter is
        // filled as soon as the fragment starts. Each later edit also resets any red set by
        // validateFields back to the flow color.
        mSubscription = RxTextView.textChanges(mCommentsEt).subscribe(text -> {
            FieldHandler.deinvalidate(mCommentsEt, mCommentsTil);
            mDescriptionCharCountEt.setTextColor(getLifeFlow().getFlowColor());
            mDescriptionCharCountEt.setText(getString(R.string.additional_comments_length, text.length()));
        });
        mDescriptionCharCountEt.setTextColor(getLifeFlow().getFlowColor());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the subscribe in onStart, so a stop and restart does not leave two
        // subscriptions updating the counter.
        RxUtil.unsubscribeIfNotNull(mSubscription);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);
        if (prefilled) {
            prefillFields();
        }
    }

    @Override
    public boolean validateFields() {
        // Length counts the characters of the text's string. For example, "short text" has exactly
        // 10 and passes, while 9 characters fail with the minimum message. Each failure turns the
        // counter red until the next edit or a valid check.
        if (TextUtils.isEmpty(mCommentsEt.getText())) {
            FieldHandler.invalidate(mCommentsEt, mCommentsTil, "Descrierea este obligatorie");
            mDescriptionCharCountEt.setTextColor(getResources().getColor(R.color.red));
            return false;
        } else if (mCommentsEt.getText().toString().length() < 10) {
            FieldHandler.invalidate(mCommentsEt, mCommentsTil, "Sunt necesare minim 10 caractere!");
            mDescriptionCharCountEt.setTextColor(getResources().getColor(R.color.red));
            return false;
        } else if (mCommentsEt.getText().toString().length() > 1000) {
            FieldHandler.invalidate(mCommentsEt, mCommentsTil, "Sunt permise maxim 1000 caractere!");
            mDescriptionCharCountEt.setTextColor(getResources().getColor(R.color.red));
            return false;
        } else {
            FieldHandler.deinvalidate(mCommentsEt, mCommentsTil);
            mDescriptionCharCountEt.setTextColor(getLifeFlow().getFlowColor());
            return true;
        }
    }
}
