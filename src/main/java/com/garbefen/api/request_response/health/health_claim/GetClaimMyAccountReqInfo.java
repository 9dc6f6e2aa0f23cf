/*
 * Describes the request for a health claim's history, sending the claim number and the insured's
 * identifier as two parameters while the URL carries only the token.
 */
package com.garbefen.api.request_response.health.health_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class GetClaimMyAccountReqInfo extends APIReqInfo {

	private static final String REQ_URL = "api/eHealthClaim/claimHistory?access_token=%s";
	private static final String KEY_CNP = "cnpasigurat";
	private static final String KEY_NRDOSAR = "numardosar";

	private String mNrDosar;
	private String mCNP;

	public GetClaimMyAccountReqInfo(String nrDosar, String cnp) {

		mNrDosar = nrDosar;
		mCNP = cnp;
	}

	@Override
	public int getMethod() {
		// Every request in these files that overrides getParams returns 1 here, and those without
		// parameters return 0.
		return 1;
	}

	@Override
	public Map<String, String> getParams() {

		Map<String, String> params = new HashMap<>();
		params.put(KEY_NRDOSAR, mNrDosar);
		params.put(KEY_CNP, mCNP);

		return params;
	}

	@Override
	public String getUrl() {

		return "https://app.insurer.example/"
				+ String.format(REQ_URL, FU.getToken());
	}
}
