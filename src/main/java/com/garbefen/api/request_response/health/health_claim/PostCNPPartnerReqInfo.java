/*
 * Describes the request to the getPartner endpoint for a policy and an identifier, both sent as
 * parameters while the URL carries only the token.
 */
package com.garbefen.api.request_response.health.health_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.HashMap;
import java.util.Map;

public class PostCNPPartnerReqInfo extends APIReqInfo {

	private static final String REQ_URL = "api/eHealthClaim/getPartner?access_token=%s";
	/**
	 * The policy id travels under the key politaId and the identifier under cnp.
	 */
	private static final String KEY_POLICY_ID = "politaId";
	private static final String KEY_CNP = "cnp";

	private String mPolicyId;
	private String mCnp;

	public PostCNPPartnerReqInfo(String policyId, String cnp) {

		mPolicyId = policyId;
		mCnp = cnp;
	}

	@Override
	public int getMethod() {
		// Returns 1, matching the other requests here that send parameters.
		return 1;
	}

	@Override
	public Map<String, String> getParams() {
		Map<String, String> params = new HashMap<>();
		params.put(KEY_POLICY_ID, mPolicyId);
		params.put(KEY_CNP, mCnp);

		return params;
	}

	@Override
	public String getUrl() {

		return "https://app.insurer.example/"
				+ String.format(REQ_URL, FU.getToken());
	}
}
