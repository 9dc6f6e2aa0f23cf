/*
 * Collects a health policy number, the insured person's CNP and a service-access date, checks them
 * locally and then with the server before moving to the next section. When an account is logged
 * in, each resume fetches the profile and its health policies into a picker; a picked entry fills
 * the number and CNP through prefillPolicyNumber, while emptyFields switches to typing them by
 * hand. saveData copies the fields into the shared HealthClaim, and setPrefilled(true) reads them
 * back from it and locks the inputs. mSubscription holds the profile request from onResume until
 * onPause.
 */
package com.garbefen.claims.flow.health.sections;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.garbefen.R;
import com.garbefen.account.FU;
import com.garbefen.account.profile.helper.ProfileManager;
import com.garbefen.account.profile.model.UserProfile;
import com.garbefen.claims.model.FieldHandler;
import com.garbefen.claims.model.HealthClaim;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.DatePicker;
import com.garbefen.utils.views.EditText;
import com.garbefen.utils.views.dialogs.SinglePickDialog;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class ValidatePolicy extends FormHealthSectionFragment {
	public static final String TAG = ValidatePolicy.class.getSimpleName();
	public static final String HEALTH_POLICY_KEY = "Sanatate";
	/**
	 * Always the last picker entry; showPicker compares against it to avoid opening a picker that
	 * offers only manual entry.
	 */
	public static final String INSERT_DATA_BY_HAND = "Introdu datele manual";

	@BindView(R.id.dp)
	DatePicker mDatePicker;
	@BindView(R.id.policy_no_til)
	TextInputLayout mPolicyNoTil;
	@BindView(R.id.policy_no_et)
	EditText mPolicyNoEt;
	@BindView(R.id.cnp_insured_til)
	TextInputLayout mCNPInsuredTil;
	@BindView(R.id.cnp_insured_et)
	EditText mCNPInsuredEt;

	/**
	 * Set by emptyFields once manual entry is chosen; from then on showPicker never opens the
	 * picker.
	 */
	private boolean hasCustomData;
	private SinglePickDialog singlePickDialog;
	private List<String> policiesPickerList;
	/**
	 * Raw server policies, kept so prefillPolicyNumber can find the CNP that matches a picked
	 * entry.
	 */
	private List<Map<String, String>> policiesResponseList;
	private Subscription mSubscription;

	/**
	 * Set only by prefillFields; when true, onContinueClick sends no validation request.
	 */
	private boolean isPrefilled;

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_health_claim_validate_policy;
	}

	@Override
	protected String getTitle() {
		return getString(R.string.health_claim_validate_policy_title);
	}

	@Override
	protected void onContinueClick() {
		if (validateFields()) {
			// The policy number is uppercased here and in saveData, so the server checks the same
			// value that is later stored.
			if (!isPrefilled) {
				RequestHelper.sendValidateHealthClaimPolicyData(mPolicyNoEt.getText().toString().toUpperCase(), mCNPInsuredEt.getText().toString(),
						getDateFormatted(), getActivity(), response -> {
					Map mapResponse = (Map) response;
					String result = (String) mapResponse.get("ValidatePolicyDataResult");
					// A "true" result stores the server's internal policy id and advances through
					// the parent; any other result stops here, showing the server message if there
					// is one, else marking both fields as incorrect.
					if (mapResponse.get("ValidatePolicyDataResult").equals("true")) {
						getHealthFlow().setInternalPolicyId((String) mapResponse.get("id"));
					} else {
						if (mapResponse.get("message") != null) {
							DialogHelper.showErrorDialog(getContext(), "Eroare", (String) mapResponse.get("message"));
							return;
						}
						invalidateFields();
						return;
					}
					super.onContinueClick();
				}, error -> {
					try {
						// The error message is parsed as JSON to read its message field; a message
						// that is not JSON marks both fields as incorrect instead.
						JSONObject jsonError = new JSONObject(String.valueOf(error.getMessage()));
						DialogHelper.showErrorDialog(getContext(), "Eroare", jsonError.getString("message"));
					} catch (JSONException e) {
						e.printStackTrace();
						invalidateFields();
					}
					DialogHelper.hideProgressDialog();
				});
			}
		}
	}

	@Override
	public boolean validateFields() {
		// Both text fields are checked before returning, so each empty one shows its own error; a
		// future date then forces false and shows a dialog.
		boolean validated = true;
		if (TextUtils.isEmpty(mPolicyNoEt.getText())) {
			FieldHandler.invalidate(mPolicyNoEt, mPolicyNoTil, "Numărul poliței este obligatoriu");
			validated = false;
		} else {
			FieldHandler.deinvalidate(mPolicyNoEt, mPolicyNoTil);
		}

		if (TextUtils.isEmpty(mCNPInsuredEt.getText())) {
			FieldHandler.invalidate(mCNPInsuredEt, mCNPInsuredTil, "CNP asigurat este obligatoriu");
			validated = false;
		} else {
			FieldHandler.deinvalidate(mCNPInsuredEt, mCNPInsuredTil);
		}
		// The picker date keeps the current clock time and is built just before "now" is read, so
		// choosing today passes.
		if (getEventDateFromPickers().after(Calendar.getInstance().getTime())) {
			DialogHelper.showErrorDialog(getActivity(), "Eroare", "Data accesării serviciului medical nu poate fi în viitor");
			return false;
		}
		return validated;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The earliest selectable day is 1 January of the previous year at midnight: if the
		// current year is Y, the range runs from 1 January of Y-1 to now.
		Calendar mCalendar = Calendar.getInstance();
		int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
		int month = 0;
		int day = 1;
		mCalendar.set(year, month, day, 0, 0, 0);
		mDatePicker.setMinDate(mCalendar.getTimeInMillis());
		mDatePicker.setMaxDate(new Date().getTime());

		// Typing into a field clears the error shown on it.
		mPolicyNoEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mPolicyNoEt, mPolicyNoTil));
		mCNPInsuredEt.addTextChangedListener(FieldHandler.TextChangedDeinvalidatorFactory(mCNPInsuredEt, mCNPInsuredTil));
	}

	@Override
	public void saveData() {
		HealthClaim claimData = getClaimData();
		claimData.setDataaccesareservmedical(getDateFormatted());
		claimData.setNrpolita(mPolicyNoEt.getText().toString().toUpperCase());
		claimData.setCnpasigurat(mCNPInsuredEt.getText().toString());
		// The CNP is stored both as the insured CNP and as the creator id.
		claimData.setIdcreatorasigurat(mCNPInsuredEt.getText().toString());
	}

	@Override
	public void setPrefilled(boolean prefilled) {
		super.setPrefilled(prefilled);
		if (prefilled) {
			prefillFields();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		DialogHelper.hideProgressDialog();

		// Runs on every resume, so the policy list is rebuilt and fetched again.
		prefillWithAccountData();
	}

	@Override
	public void onPause() {
		// Unsubscribing stops a pending profile result from arriving after pause, and the progress
		// dialog it opened is hidden.
		if (mSubscription != null && !mSubscription.isUnsubscribed()) {
			mSubscription.unsubscribe();
			DialogHelper.hideProgressDialog();
		}
		mSubscription = null;
		super.onPause();
	}

	private void invalidateFields() {
		FieldHandler.invalidate(mPolicyNoEt, mPolicyNoTil, "Date incorecte!");
		FieldHandler.invalidate(mCNPInsuredEt, mCNPInsuredTil, "Date incorecte!");
	}

	private void prefillFields() {
		isPrefilled = true;

		mPolicyNoEt.setText(getClaimData().getNrpolita());
		mCNPInsuredEt.setText(getClaimData().getCnpasigurat());
		// The stored date includes a time part; if parsing fails, the picker keeps its current
		// date.
		SimpleDateFormat inputSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		try {
			Date date = inputSDF.parse(getClaimData().getDataaccesareservmedical());
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The prefilled values are locked against editing.
		mCNPInsuredEt.setEnabled(false);
		mPolicyNoEt.setEnabled(false);
		mPolicyNoTil.setEnabled(false);
		mDatePicker.setEnabled(false);

		// collapse accordion
		collapse();
	}

	private void prefillWithAccountData() {
		// A new list is made each time, so repeated resumes do not duplicate entries.
		policiesPickerList = new ArrayList<>();
		// Do nothing if account not logged in
		if (FU.isAccountLoggedIn()) {
			DialogHelper.showProgressDialog(getContext());
			mSubscription = ProfileManager.getInstance().getProfile().subscribe(profile -> {
				RequestHelper.sendGetHealthPolicies(profile.getCnp(), getActivity(), response -> {
					policiesResponseList = (List<Map<String, String>>) response;
					for (Map<String, String> policy : (List<Map<String, String>>) response) {
						// Each entry is four lines: the number, the full name, and the start and
						// expiry dates with everything from "T" onward dropped;
						// prefillPolicyNumber splits on the newlines to recover the first two.
						policiesPickerList.add(policy.get("numar") + "\n"
								+ policy.get("nume") + " " + policy.get("prenume") + "\n"
								+ "Începe la: " + policy.get("datainceput").split("T")[0] + "\n"
								+ "Expiră la: " + policy.get("dataexpirare").split("T")[0]
						);
					}
					// The manual-entry option is added even when the server returns no policies.
					policiesPickerList.add(INSERT_DATA_BY_HAND);
					singlePickDialog = SinglePickDialog.newInstance();
					singlePickDialog.setListType(SinglePickDialog.listType.POLICY);
					singlePickDialog.setPolicyList(policiesPickerList);
				});
			}, error -> {
				DialogHelper.hideProgressDialog();
			});

			// Tapping or focusing the policy field opens the picker; until the policies arrive,
			// singlePickDialog is null and showPicker does nothing.
			mPolicyNoEt.setOnClickListener(v -> {
				showPicker(singlePickDialog);
			});
			mPolicyNoTil.setOnClickListener(v -> {
				showPicker(singlePickDialog);
			});
			mPolicyNoEt.setOnFocusChangeListener((v, hasFocus) -> {
				if (hasFocus) {
					showPicker(singlePickDialog);
				}
			});
		}
	}

	private void showPicker(SinglePickDialog picker) {
		// The picker opens only if the dialog exists, the list is null or is more than the
		// manual-entry item alone, and manual entry has not been chosen.
		if (picker != null && (policiesPickerList == null
				|| !(policiesPickerList.size() == 1 && INSERT_DATA_BY_HAND.equalsIgnoreCase(policiesPickerList.get(0))))
				&& !hasCustomData) {
			// The field stops taking focus while picking; emptyFields restores it.
			mPolicyNoEt.setFocusable(false);
			picker.show(getFragmentManager(), null);
		}
	}

	public void prefillPolicyNumber(String selectedPolicy) {
		// Splitting "N\nA B\n..." gives the number N and the owner "A B", which are matched
		// against numar and nume plus prenume.
		String policyNumber = selectedPolicy.split("\n")[0];
		String policyOwnerName = selectedPolicy.split("\n")[1];
		mPolicyNoEt.setText(policyNumber);
		for (Map<String, String> policy : policiesResponseList) {
			if (policyNumber.equals(policy.get("numar"))
					&& policyOwnerName.equals(policy.get("nume") + " " + policy.get("prenume"))) {
				mCNPInsuredEt.setText(policy.get("cnp"));
				mCNPInsuredEt.setEnabled(false);
				break;
			}
		}
		// The CNP field is locked even when no policy matches.
		mCNPInsuredEt.setEnabled(false);
	}

	public void emptyFields() {
		hasCustomData = true;
		mPolicyNoEt.setText("");
		mCNPInsuredEt.setText("");
		mCNPInsuredEt.setEnabled(true);
		mPolicyNoEt.setFocusableInTouchMode(true);
		mPolicyNoEt.setFocusable(true);
	}

	private String getDateFormatted() {
		Date selectedDate = new Date(mDatePicker.getTimeInMillis());
		// The result has the form yyyy-MM-dd, the same form prefillFields parses back with a time
		// part.
		SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		mDateFormat.format(selectedDate);
		return mDateFormat.format(selectedDate);
	}

	private Date getEventDateFromPickers() {
		Date eventDate;
		Calendar eventDateCalendar = Calendar.getInstance();
		// The picker month is passed unchanged, so it must use Calendar's zero-based months.
		eventDateCalendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
		eventDate = eventDateCalendar.getTime();
		return eventDate;
	}

}
