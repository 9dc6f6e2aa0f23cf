/*
 * Runs the event-description section of the travel claim flow: a required free-text comment with a
 * live character counter. While the fragment is started, a subscription to the comment's text
 * changes clears the field's error and updates the counter; the subscription is dropped in onStop.
 * validateFields requires a length of 10 to 2000 characters and stores the text in the flow's
 * travelClaimDict only on success. setPrefilled(true) shows the stored description locked,
 * disables continue and collapses the section.
 */
package com.garbefen.claims.flow.travel.sections;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.claims.flow.travel.TravelClaimFlowActivity;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.utils.rx.RxUtil;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Subscription;

public class EventDescription extends FormTravelSectionFragment {

	public static final String TAG = "EventDescription";

	@BindView(R.id.additional_comments_til)
	TextInputLayout mCommentsTil;

	@BindView(R.id.additional_comments_et)
	public EditText mCommentsEt;

	@BindView(R.id.char_count_tv)
	TextView mDescriptionCharCountEt;

	/**
	 * Set only by prefillFields; after that, continue still validates but does not advance the
	 * flow.
	 */
	private boolean isPrefilled;

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_travel_claim_event_description;
	}

	@Override
	protected String getTitle() {
		return getString(R.string.health_claim_describe_event_title);
	}

	/**
	 * Created in onStart and released in onStop, so a new subscription is made each time the
	 * fragment starts.
	 */
	private Subscription mSubscription;

	@Override
	protected void onContinueClick() {
		if (!validateFields()) {
			return;
		}
		if (isPrefilled)
			return;

		super.onContinueClick();
	}

	@SuppressLint("StringFormatMatches")
	@Override
	public void onStart() {
		super.onStart();
		// RxBinding emits the current text when subscribed, so the counter is filled right away
		// and then after every edit.
		mSubscription = RxTextView.textChanges(mCommentsEt)
		.subscribe((CharSequence charSequence) -> {
			final String currentString = (String) charSequence.toString();
			FieldHandler.deinvalidate(mCommentsEt, mCommentsTil);
			mDescriptionCharCountEt.setTextColor(getTravelFlow().getFlowColor());
			// The counter shows the length in characters, for example 42 for a 42-character
			// comment.
			mDescriptionCharCountEt.setText(getString(R.string.describe_event_length, currentString.length()));
		});

		mDescriptionCharCountEt.setTextColor(getTravelFlow().getFlowColor());
	}

	@Override
	public void onStop() {
		super.onStop();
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

	private void prefillFields() {
		isPrefilled = true;

		// mContinueBtn comes from the base class; disabling it keeps the locked section from being
		// submitted.
		mContinueBtn.setEnabled(false);

		TravelClaimFlowActivity flow = getTravelFlow();

		FieldHandler.lock(mCommentsEt, mCommentsTil, flow.travelClaimDict.descriereeveniment);

		collapse();
	}

	@Override
	public boolean validateFields() {
		boolean result = true;

		// The bounds are inclusive: 9 characters fail, 10 and 2000 pass, and 2001 fails. The
		// counter turns red on any failure and returns to the flow color on success.
		if (TextUtils.isEmpty(mCommentsEt.getText())) {
			result = false;
			FieldHandler.invalidate(mCommentsEt, mCommentsTil, "Descrierea este obligatorie");
			mDescriptionCharCountEt.setTextColor(getResources().getColor(R.color.red));
		} else if (mCommentsEt.getText().toString().length() < 10){
			result = false;
			FieldHandler.invalidate(mCommentsEt, mCommentsTil, "Sunt necesare minim 10 caractere!");
			mDescriptionCharCountEt.setTextColor(getResources().getColor(R.color.red));
		} else if (mCommentsEt.getText().toString().length() > 2000){
			result = false;
			FieldHandler.invalidate(mCommentsEt, mCommentsTil, "Sunt permise maxim 2000 caractere!");
			mDescriptionCharCountEt.setTextColor(getResources().getColor(R.color.red));
		} else {
			FieldHandler.deinvalidate(mCommentsEt, mCommentsTil);
			mDescriptionCharCountEt.setTextColor(getTravelFlow().getFlowColor());
		}

		if (result) {
			getTravelFlow().travelClaimDict.descriereeveniment = mCommentsEt.getText().toString();
		}

		return result;
	}
}
