/*
 * Describes the request to the validatePolicyData endpoint, sending a policy number, the insured's
 * identifier and a medical service date as parameters, with the token in the URL.
 */
package com.garbefen.api.request_response.health.health_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class ValidateHealthClaimPolicyDetailsReqInfo extends APIReqInfo {

	private static final String REQ_URL = "api/eHealthClaim/validatePolicyData?access_token=%s";
	private static final String KEY_CNP_INSURED = "cnpasigurat";
	private static final String KEY_POLICY_NO = "nrpolita";
	private static final String KEY_DATE = "dataserviciumedical";

	private String mPolicyNo;
	private String mCnp_insured;
	private String mDate;

	public ValidateHealthClaimPolicyDetailsReqInfo(String policyNo, String cnp_insured, String medicalServiceDate) {

		mPolicyNo = policyNo;
		mCnp_insured = cnp_insured;
		// The constructor's medicalServiceDate is kept in mDate and sent under
		// dataserviciumedical.
		mDate = medicalServiceDate;
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Map<String, String> getParams() {

		// A null argument is still put into the map as a null value rather than omitted.
		Map<String, String> params = new HashMap<>();
		params.put(KEY_POLICY_NO, mPolicyNo);
		params.put(KEY_CNP_INSURED, mCnp_insured);
		params.put(KEY_DATE, mDate);

		return params;
	}

	@Override
	public String getUrl() {

		return "https://app.insurer.example/"
				+ String.format(REQ_URL, FU.getToken());
	}
}
