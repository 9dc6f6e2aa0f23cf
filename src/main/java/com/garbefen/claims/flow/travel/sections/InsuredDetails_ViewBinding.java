/*
 * Binds InsuredDetails to its layout. The constructor looks up each view by id in the source view,
 * assigns it to the matching fragment field, and routes clicks and focus changes on the location
 * and service views to the fragment's handlers. The four views that get listeners are also kept in
 * fields so unbind can detach them. unbind reverses this: it nulls the fragment's view fields and
 * removes the listeners before the base class releases its own bindings, and it can succeed only
 * once per binding.
 */
package com.garbefen.claims.flow.travel.sections;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.claims.flow.ClaimFlowSectionFragment_ViewBinding;
import com.garbefen.utils.views.EditText;
import com.google.android.material.textfield.TextInputLayout;

public class InsuredDetails_ViewBinding extends ClaimFlowSectionFragment_ViewBinding
{
	private InsuredDetails target;

	private View eventLocationTilView;
	private View eventLocationEtView;
	private View serviceTypeTilView;
	private View serviceTypeEtView;

	public InsuredDetails_ViewBinding(final InsuredDetails target, View source)
	{
		super(target, source);

		this.target = target;

		View view;

		target.mFirstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til,
				"field 'mFirstNameTil'", TextInputLayout.class);
		target.mFirstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et,
				"field 'mFirstNameEt'", EditText.class);

		target.mLastNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til,
				"field 'mLastNameTil'", TextInputLayout.class);
		target.mLastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et,
				"field 'mLastNameEt'", EditText.class);

		target.mPhoneTil = Utils.findRequiredViewAsType(source, R.id.phone_til,
				"field 'mPhoneTil'", TextInputLayout.class);
		target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et,
				"field 'mPhoneEt'", EditText.class);

		target.mEmailTil = Utils.findRequiredViewAsType(source, R.id.email_til,
				"field 'mEmailTil'", TextInputLayout.class);
		target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et,
				"field 'mEmailEt'", EditText.class);

		// A view with handlers is first found with a message naming its field and its methods, so
		// a missing id reports all of them. findRequiredViewAsType is then called on that same
		// view, whose own id matches, to cast it to the field type.
		view = Utils.findRequiredView(source, R.id.event_location_til, "field 'mEventLocationTil' and method 'onClickLocation'");
		target.mEventLocationTil = Utils.findRequiredViewAsType(view,
				R.id.event_location_til, "field 'mEventLocationTil'", TextInputLayout.class);
		eventLocationTilView = view;
		// DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap on the
		// layout does not call onClickLocation twice in a row.
		view.setOnClickListener(
				new DebouncingOnClickListener()
				{
					@Override
					public void doClick(View p0)
					{
						target.onClickLocation();
					}
				}
		);

		// The text field is wired like the layout, plus a focus listener that forwards to
		// onFocusChange, which opens the picker when focus is gained.
		view = Utils.findRequiredView(source, R.id.event_location_et, "field 'mEventLocationEt', method 'onClickLocation', and method 'onFocusChange'");
		target.mEventLocationEt = Utils.findRequiredViewAsType(view,
				R.id.event_location_et, "field 'mEventLocationEt'", EditText.class);
		eventLocationEtView = view;
		view.setOnClickListener(
				new DebouncingOnClickListener()
				{
					@Override
					public void doClick(View p0)
					{
						target.onClickLocation();
					}
				}
		);
		view.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View p0, boolean p1)
			{
				target.onFocusChange(p0, p1);
			}
		});

		// The service views repeat the location wiring, ending in onClickService and
		// onFocusChangeService.
		view = Utils.findRequiredView(source, R.id.service_type_til, "field 'mServiceTypeTil' and method 'onClickService'");
		target.mServiceTypeTil = Utils.findRequiredViewAsType(view,
				R.id.service_type_til, "field 'mServiceTypeTil'", TextInputLayout.class);
		serviceTypeTilView = view;
		view.setOnClickListener(
				new DebouncingOnClickListener()
				{
					@Override
					public void doClick(View p0)
					{
						target.onClickService();
					}
				}
		);

		view = Utils.findRequiredView(source, R.id.service_type_et, "field 'mServiceTypeEt', method 'onClickService', and method 'onFocusChangeService'");
		target.mServiceTypeEt = Utils.findRequiredViewAsType(view,
				R.id.service_type_et, "field 'mServiceTypeEt'", EditText.class);
		serviceTypeEtView = view;
		view.setOnClickListener(
				new DebouncingOnClickListener()
				{
					@Override
					public void doClick(View p0)
					{
						target.onClickService();
					}
				}
		);
		view.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View p0, boolean p1)
			{
				target.onFocusChangeService(p0, p1);
			}
		});
	}

	/**
	 * The target is read into a local and the field is cleared before anything else, so a second
	 * call throws instead of clearing again. The fragment's fields are nulled, listeners are
	 * removed, and super.unbind runs last.
	 */
	@Override
	public void unbind()
	{
		InsuredDetails target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFirstNameTil = null;
		target.mFirstNameEt = null;
		target.mLastNameTil = null;
		target.mLastNameEt = null;
		target.mPhoneTil = null;
		target.mPhoneEt = null;
		target.mEmailTil = null;
		target.mEmailEt = null;
		target.mEventLocationTil = null;
		target.mEventLocationEt = null;
		target.mServiceTypeTil = null;
		target.mServiceTypeEt = null;

		// Listeners are removed through the stored views, not the fragment's fields, because those
		// fields were just set to null.
		eventLocationTilView.setOnClickListener(null);
		eventLocationTilView = null;

		eventLocationEtView.setOnClickListener(null);
		eventLocationEtView.setOnFocusChangeListener(null);
		eventLocationEtView = null;

		serviceTypeTilView.setOnClickListener(null);
		serviceTypeTilView = null;

		serviceTypeEtView.setOnClickListener(null);
		serviceTypeEtView.setOnFocusChangeListener(null);
		serviceTypeEtView = null;

		super.unbind();
	}
}
