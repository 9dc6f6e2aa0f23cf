/*
 * Collects the insured person's name, phone, email, insurance form and event country for a travel
 * claim, and writes them into the travel flow's travelClaimDict once they pass validation. The
 * country and service fields take no typing. Their values come only from picker dialogs, whose
 * callbacks keep the chosen items in selectedCountry and selectedFormeAsigurare for validateFields
 * to read. onContinueClick runs validateFields before moving on and may first show a one-time
 * prompt about updating contact data. When setPrefilled(true) is called, prefillFields instead
 * locks the fields with values already in travelClaimDict, fetches the country list again to turn
 * the stored id into a name, and blocks continuing.
 */
package com.garbefen.claims.flow.travel.sections;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.garbefen.R;
import com.garbefen.api.request_response.health.health_claim.models.Formeasigurare;
import com.garbefen.claims.flow.travel.TravelClaimFlowActivity;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.claims.model.entities.Country;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.ObjUtil;
import com.garbefen.utils.ValidationUtil;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.EditText;
import com.garbefen.utils.views.dialogs.SearchableListDialog;
import com.garbefen.utils.views.dialogs.SinglePickDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class InsuredDetails extends FormTravelSectionFragment
{
	public final static String TAG = "InsuredDetails";

	@BindView(R.id.first_name_til)
	public TextInputLayout mFirstNameTil;

	@BindView(R.id.first_name_et)
	public EditText mFirstNameEt;

	@BindView(R.id.last_name_til)
	public TextInputLayout mLastNameTil;

	@BindView(R.id.last_name_et)
	public EditText mLastNameEt;

	@BindView(R.id.phone_til)
	public TextInputLayout mPhoneTil;

	@BindView(R.id.phone_et)
	public EditText mPhoneEt;

	@BindView(R.id.email_til)
	public TextInputLayout mEmailTil;

	@BindView(R.id.email_et)
	public EditText mEmailEt;

	@BindView(R.id.event_location_til)
	public TextInputLayout mEventLocationTil;

	@BindView(R.id.event_location_et)
	public EditText mEventLocationEt;

	/**
	 * Picker for the event country. While it is null, onClickLocation fetches the countries and
	 * builds a new picker instead of reshowing this one.
	 */
	private SinglePickDialog singlePickDialogEventLocation;

	@BindView(R.id.service_type_til)
	public TextInputLayout mServiceTypeTil;

	@BindView(R.id.service_type_et)
	public EditText mServiceTypeEt;

	/**
	 * Picker for the insurance form, shown by onClickService; it must be assigned before the
	 * service field is tapped or focused.
	 */
	public SinglePickDialog singlePickDialogService;

	/**
	 * Set by prefillFields; while it is true, onContinueClick does nothing.
	 */
	private boolean isPrefilled;

	/**
	 * Last country picked, set by onCountryPicked; validateFields reads its id and its name.
	 */
	private SearchableListDialog.Item selectedCountry;
	/**
	 * Last insurance form picked, set by onServiceSelected; validateFields reads its coverage code
	 * and its first plan code.
	 */
	private Formeasigurare selectedFormeAsigurare;
	/**
	 * Makes the contact-data prompt in onContinueClick appear at most once per fragment instance.
	 */
	private Boolean shownContactUsageAlert = false;

	@Override
	protected String getTitle()
	{
		return "Detalii asigurat";
	}

	@Override
	protected int getContentLayoutId()
	{
		return R.layout.fragment_travel_claim_insured_details;
	}

	/**
	 * Both the layout and the text field open the country picker. While no stored picker exists,
	 * each call requests the country list and maps every Country to an item of id and name. It
	 * then shows a searchable picker whose selection goes to an InsuredDetailsItemListener bound
	 * to this fragment. A network failure shows an error dialog and hides the progress dialog.
	 */
	@OnClick({R.id.event_location_til, R.id.event_location_et})
	void onClickLocation()
	{
		if (singlePickDialogEventLocation == null)
		{
			RequestHelper.getTravelClaimCountries(getTravelFlow(), countries ->
			{
				List<SearchableListDialog.Item> items = new ArrayList<>();

				for (com.garbefen.claims.model.entities.Country country : countries)
				{
					items.add(new SearchableListDialog.Item(country.getId(), country.getName()));
				}

				DialogHelper.showPickerDialog(items, getString(R.string.pick_country),
						getString(R.string.search_country_hint), true, getFragmentManager(), getResources().getColor(R.color.burgundy_95),
						new InsuredDetailsItemListener(this));
			}, e ->
			{
				DialogHelper.showErrorDialog(getContext(), "","Eroare de rețea. Te rugăm să reîncerci.");
				DialogHelper.hideProgressDialog();
			});
		} else
		{
			singlePickDialogEventLocation.show(getFragmentManager(), null);
		}
	}

	/**
	 * The field cannot be typed into (see onViewCreated), so gaining focus opens the picker just
	 * as a click does.
	 */
	@OnFocusChange(R.id.event_location_et)
	void onFocusChange(View v, boolean hasFocus)
	{
		if (hasFocus) onClickLocation();
	}

	/**
	 * Shows the insurance-form picker from either the layout or the text field; focusing the text
	 * field does the same through onFocusChangeService.
	 */
	@OnClick({R.id.service_type_til, R.id.service_type_et})
	void onClickService()
	{
		singlePickDialogService.show(getFragmentManager(), null);
	}

	@OnFocusChange(R.id.service_type_et)
	void onFocusChangeService(View v, boolean hasFocus)
	{
		if (hasFocus) onClickService();
	}

	/**
	 * The lint check is suppressed because super.onContinueClick runs only on some paths, one of
	 * them the dialog's OK button. Nothing happens while the section is prefilled. Example: with
	 * the activity's shouldShowContactUsageAlert set, the first valid tap shows the prompt and
	 * sets the flag. OK then continues, while "Modifica" only closes the dialog, and the next
	 * valid tap skips the prompt and continues directly.
	 */
	@SuppressLint("MissingSuperCall")
	@Override
	protected void onContinueClick()
	{
		if (!isPrefilled && validateFields())
		{
			if (getTravelFlow().shouldShowContactUsageAlert && !shownContactUsageAlert)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(getTravelFlow());
				builder.setMessage("Pentru comunicarea directă în rezolvarea evenimentului notificat te rugăm să " +
						"actualizezi datele de contact. În cazul în care acestea sunt actualizate, poți trece la pasul următor.");
				builder.setPositiveButton("OK", (dialog, which) -> super.onContinueClick());
				builder.setNegativeButton("Modifica", (dialog, which) -> dialog.dismiss());

				// Creating dialog box
				AlertDialog alert = builder.create();
				alert.show();
				shownContactUsageAlert = true;

				return;
			}

			super.onContinueClick();
		}
	}

	/**
	 * Each of the six inputs gets a text watcher from FieldHandler built from its EditText and its
	 * TextInputLayout, so the pair is handled together as the text changes.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		mLastNameEt.addTextChangedListener(
				FieldHandler.TextChangedDeinvalidatorFactory(mLastNameEt, mLastNameTil));
		mFirstNameEt.addTextChangedListener(
				FieldHandler.TextChangedDeinvalidatorFactory(mFirstNameEt, mFirstNameTil));
		mPhoneEt.addTextChangedListener(
				FieldHandler.TextChangedDeinvalidatorFactory(mPhoneEt, mPhoneTil));
		mEmailEt.addTextChangedListener(
				FieldHandler.TextChangedDeinvalidatorFactory(mEmailEt, mEmailTil));
		mEventLocationEt.addTextChangedListener(
				FieldHandler.TextChangedDeinvalidatorFactory(mEventLocationEt, mEventLocationTil));
		mServiceTypeEt.addTextChangedListener(
				FieldHandler.TextChangedDeinvalidatorFactory(mServiceTypeEt, mServiceTypeTil));

		// TYPE_NULL with no key listener keeps the soft keyboard away and blocks typed input, so
		// these two fields change only through setText calls made in code.
		mEventLocationEt.setInputType(InputType.TYPE_NULL);
		mEventLocationEt.setKeyListener(null);

		mServiceTypeEt.setInputType(InputType.TYPE_NULL);
		mServiceTypeEt.setKeyListener(null);
	}

	/**
	 * Every field is checked without stopping at the first failure, so all errors show at once.
	 * For example, an empty last name plus a filled but rejected email marks both layouts and
	 * returns false, and nothing is written to travelClaimDict.
	 */
	@Override
	public boolean validateFields()
	{
		boolean ok = true;

		// Name
		if (TextUtils.isEmpty(mLastNameEt.getText()))
		{
			FieldHandler.invalidate(mLastNameEt, mLastNameTil, "Câmp obligatoriu");
			ok = false;
		} else
		{
			FieldHandler.deinvalidate(mLastNameEt, mLastNameTil);
		}

		// FirstName
		if (TextUtils.isEmpty(mFirstNameEt.getText()))
		{
			FieldHandler.invalidate(mFirstNameEt, mFirstNameTil, "Câmp obligatoriu");
			ok = false;
		} else
		{
			FieldHandler.deinvalidate(mFirstNameEt, mFirstNameTil);
		}

		// Phone editText
		if (TextUtils.isEmpty(mPhoneEt.getText()))
		{
			FieldHandler.invalidate(mPhoneEt, mPhoneTil, "Câmp obligatoriu");
			ok = false;
		} else if (!ValidationUtil.isNumeric(mPhoneEt.getText().toString()))
		{
			FieldHandler.invalidate(mPhoneEt, mPhoneTil, "Număr de telefon invalid!");
			ok = false;
		} else
		{
			FieldHandler.deinvalidate(mPhoneEt, mPhoneTil);
		}

		// Mail editText
		if (TextUtils.isEmpty(mEmailEt.getText()))
		{
			FieldHandler.invalidate(mEmailEt, mEmailTil, "Câmp obligatoriu");
			ok = false;
		} else if (!ValidationUtil.isValidEmail(mEmailEt.getText().toString()))
		{
			FieldHandler.invalidate(mEmailEt, mEmailTil, "Email incorect!");
			ok = false;
		} else
		{
			FieldHandler.deinvalidate(mEmailEt, mEmailTil);
		}

		// Forma asigurare
		if (!ObjUtil.asBool(mServiceTypeEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mServiceTypeEt.getText())
				&& mServiceTypeTil.getVisibility() == View.VISIBLE)
		{
			// This branch runs only when the service field is not tagged as locked, is empty and
			// its layout is VISIBLE. A locked tag or a GONE or INVISIBLE layout sends it to the
			// else branch, which clears it instead.
			FieldHandler.invalidate(mServiceTypeEt, mServiceTypeTil, "Câmp obligatoriu");
			ok = false;
		} else
		{
			FieldHandler.deinvalidate(mServiceTypeEt, mServiceTypeTil);
		}

		if (!ObjUtil.asBool(mEventLocationEt.getTag(R.id.locked_tag)) && TextUtils.isEmpty(mEventLocationEt.getText())
				&& mEventLocationTil.getVisibility() == View.VISIBLE)
		{
			// The location field follows the same rule as the service field.
			FieldHandler.invalidate(mEventLocationEt, mEventLocationTil, "Câmp obligatoriu");
			ok = false;
		} else
		{
			FieldHandler.deinvalidate(mEventLocationEt, mEventLocationTil);
		}

		// Values are written only when every check passed. The two codes and the country come from
		// the last picker selections, not from the visible text, and acoperire takes the first
		// plan in the chosen form's plan list.
		if (ok)
		{
			getTravelFlow().travelClaimDict.nume = mLastNameEt.getText().toString();
			getTravelFlow().travelClaimDict.prenume = mFirstNameEt.getText().toString();
			getTravelFlow().travelClaimDict.email = mEmailEt.getText().toString();
			getTravelFlow().travelClaimDict.telefon = mPhoneEt.getText().toString();
			// The stored name is the displayed text, which onServiceSelected fills with the first
			// plan's name.
			getTravelFlow().travelClaimDict.denumireformaasigurare = mServiceTypeEt.getText().toString();
			getTravelFlow().travelClaimDict.formaasigurare = selectedFormeAsigurare.getCoverage().getCod();
			getTravelFlow().travelClaimDict.acoperire = selectedFormeAsigurare.getPlanuriacoperire().get(0).getPlan().getCod();
			// The picked item's id goes to tara (prefillFields matches it) and its name to taraeveniment.
			getTravelFlow().travelClaimDict.tara = selectedCountry.getId();
			getTravelFlow().travelClaimDict.taraeveniment = selectedCountry.getValue();
		}

		return ok;
	}

	/**
	 * The base class is updated first. Only a true value triggers locking; false leaves the fields
	 * as they are.
	 */
	@Override
	public void setPrefilled(boolean prefilled)
	{
		super.setPrefilled(prefilled);


		if (prefilled) prefillFields();
	}

	/**
	 * Locks the five text fields with values already in travelClaimDict and disables continue. The
	 * dict holds only the country id, so the list is fetched again and the entry with the same id
	 * supplies the name. That name is written back to taraeveniment and shown in the locked
	 * location field. If several entries share the id, the last one wins. On failure the error is
	 * ignored and the location field stays as it was.
	 */
	private void prefillFields()
	{
		isPrefilled = true;
		mContinueBtn.setEnabled(false);

		TravelClaimFlowActivity travelFlow = getTravelFlow();

		FieldHandler.lock(mLastNameEt, mLastNameTil, travelFlow.travelClaimDict.nume);
		FieldHandler.lock(mFirstNameEt, mFirstNameTil, travelFlow.travelClaimDict.prenume);
		FieldHandler.lock(mPhoneEt, mPhoneTil, travelFlow.travelClaimDict.telefon);
		FieldHandler.lock(mEmailEt, mEmailTil, travelFlow.travelClaimDict.email);
		FieldHandler.lock(mServiceTypeEt, mServiceTypeTil, travelFlow.travelClaimDict.denumireformaasigurare);

		RequestHelper.getTravelClaimCountries(getTravelFlow(), countries ->
		{
			for (Country country : countries)
			{
				if (country.getId().equals(travelFlow.travelClaimDict.tara))
				{
					travelFlow.travelClaimDict.taraeveniment = country.getName();
					FieldHandler.lock(mEventLocationEt, mEventLocationTil, travelFlow.travelClaimDict.taraeveniment);
				}
			}
			},
				e -> {});

		collapse();
	}

	public void onCountrySelected(com.garbefen.claims.model.entities.Country country)
	{

	}

	/**
	 * Static package-level entry that lets code outside the instance, such as a picker listener,
	 * hand a picked item to the private onCountryPicked of the given fragment.
	 */
	static void onLocationItemSelected(InsuredDetails insuredDetails, SearchableListDialog.Item item)
	{
		insuredDetails.onCountryPicked(item);
	}

	/**
	 * Shows the item's value as the country name and keeps the whole item, so validateFields can
	 * store both its id and its name.
	 */
	private void onCountryPicked(SearchableListDialog.Item selectedCountry)
	{
		String taraEveniment = selectedCountry.getValue();
		mEventLocationEt.setText(taraEveniment);
		this.selectedCountry = selectedCountry;
	}

	/**
	 * The field shows the name of the first plan of the chosen form, and the form itself is kept
	 * for validateFields to read its codes.
	 */
	public void onServiceSelected(Formeasigurare formaAsigurare)
	{
		String denumireformaasigurare = formaAsigurare.getCoverage().getDenumire();
		mServiceTypeEt.setText(formaAsigurare.getPlanuriacoperire().get(0).getPlan().getDenumire());
		this.selectedFormeAsigurare= formaAsigurare;
	}
}
