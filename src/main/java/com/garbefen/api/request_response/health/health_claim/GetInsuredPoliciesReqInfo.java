/*
 * Describes a bodiless request for the policies of an insured person, identified by the value
 * placed in the URL path ahead of the token.
 */
package com.garbefen.api.request_response.health.health_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class GetInsuredPoliciesReqInfo extends APIReqInfo {

	private static final String REQ_URL = "api/eHealthClaim/getInsuredPolicies/%s?access_token=%s";

	private String mCNP;

	public GetInsuredPoliciesReqInfo(String CNP) {

		mCNP = CNP;
	}

	@Override
	public int getMethod() {

		return 0;
	}

	@Override
	public String getUrl() {

		return "https://app.insurer.example/"
				+ String.format(REQ_URL, mCNP, FU.getToken());
	}
}
