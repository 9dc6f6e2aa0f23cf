/*
 * A health-claim form section where the user describes the event in a free-text field. While the
 * section is started, a text-change subscription clears any error and shows the character count in
 * the flow colour. validateFields requires at least 10 characters, and saveData copies the text
 * into the claim data. When the section is marked prefilled, the text is taken from the claim
 * data, the field is disabled and the section collapses, and continue then no longer advances.
 */
package com.garbefen.claims.flow.health.sections;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.ObjUtil;
import com.garbefen.utils.rx.RxUtil;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Subscription;

public class DescribeEvent extends FormHealthSectionFragment {
    public static final String TAG = "DescribeEvent";
    @BindView(R.id.additional_comments_til)
    TextInputLayout mCommentsTil;
    @BindView(R.id.additional_comments_et)
    EditText mCommentsEt;
    @BindView(R.id.char_count_tv)
    TextView mDescriptionCharCountEt;
    /**
     * Set only by prefillFields. Once it is true, onContinueClick still validates but never calls
     * the parent's continue.
     */
    private boolean isPrefilled;
    private Subscription mSubscription;

    @Override
    protected String getTitle() {
        return getString(R.string.health_claim_describe_event_title);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_health_claim_describe_event;
    }

    @Override
    protected void onContinueClick() {
        if (validateFields()) {
            if (!isPrefilled) {
                super.onContinueClick();
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onStart() {
        super.onStart();
        // The subscription is created in onStart and released in onStop, so it is active only
        // while the fragment is started. RxTextView emits the current text as soon as it
        // subscribes, so the count shows at once.
        mSubscription = RxTextView.textChanges(mCommentsEt)
                .subscribe(c -> {
                    FieldHandler.deinvalidate(mCommentsEt, mCommentsTil);
                    mDescriptionCharCountEt.setTextColor(getHealthFlow().getFlowColor());
                    // The current length fills the count format; a 25-character text passes 25.
                    mDescriptionCharCountEt.setText(getString(R.string.describe_event_length, c.length()));
                });
        mDescriptionCharCountEt.setTextColor(getHealthFlow()
                .getFlowColor());
    }

    @Override
    public void onStop() {
        super.onStop();
        RxUtil.unsubscribeIfNotNull(mSubscription);
    }

    @Override
    public void setPrefilled(final boolean prefilled) {
        super.setPrefilled(prefilled);
        if (prefilled) {
            prefillFields();
        }
    }

    private void prefillFields() {
        isPrefilled = true;
        mCommentsEt.setText(getClaimData().getDescriereeveniment());
        mCommentsEt.setEnabled(false);
        collapse();
    }

    @Override
    public boolean validateFields() {
        // This empty check is skipped when the field's locked tag is set or its layout is not
        // visible.
        if (!ObjUtil.asBool(mCommentsEt.getTag(R.id.locked_tag)) && mCommentsTil.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mCommentsEt.getText())) {
            FieldHandler.invalidate(mCommentsEt, mCommentsTil, "Sunt necesare minim 10 caractere");
            mDescriptionCharCountEt.setTextColor(getResources().getColor(R.color.red));
            return false;
        }
        // Any shorter text fails here regardless of the tag or visibility, so a locked or hidden
        // field that is empty still fails. For example, 9 characters fail and 10 pass.
        if (mCommentsEt.getText() != null) {
            if (mCommentsEt.getText()
                    .toString()
                    .length() < 10) {
                FieldHandler.invalidate(mCommentsEt, mCommentsTil, "Sunt necesare minim 10 caractere");
                mDescriptionCharCountEt.setTextColor(getResources().getColor(R.color.red));
                return false;
            }
        }

        // On success the error is cleared and the count goes back from red to the flow colour.
        FieldHandler.deinvalidate(mCommentsEt, mCommentsTil);
        mDescriptionCharCountEt.setTextColor(getHealthFlow()
                .getFlowColor());
        return true;
    }

    @Override
    public void saveData() {
        // The text is copied exactly as typed. This method does not check its length itself.
        getClaimData().setDescriereeveniment(mCommentsEt.getText()
                .toString());
    }
}
