/*
 * Describes the request that posts one chat message on a claim, sending the insured's identifier,
 * the claim number and the text as parameters whose names depend on whether it is a life claim.
 */
package com.garbefen.api.request_response.health.chat;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

import java.util.LinkedHashMap;

public class SendMessagesReqInfo extends APIReqInfo {

	private static final String REQ_URL = "api/%s/message?access_token=%s";

	private String mNrDosar;
	private String mCnp_insured;
	private String mMessage;
	private Boolean isLifeClaim;

	public SendMessagesReqInfo(String nrDosar, String cnp_insured, String message, Boolean isLifeClaim) {

		mNrDosar = nrDosar;
		mCnp_insured = cnp_insured;
		mMessage = message;
		this.isLifeClaim = isLifeClaim;
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public String getUrl() {

		// Unlike the read request, the claim number goes in the body, not the path.
		return "https://app.insurer.example/"
				+ String.format(REQ_URL,
				isLifeClaim? "lifeClaim": "eHealthClaim",
				FU.getToken());
	}

	@Override
	public LinkedHashMap<String, String> getParams() {
		// LinkedHashMap keeps the three entries in insertion order; with isLifeClaim false they
		// come out as idasigurat, nrdosar, mesaj.
		LinkedHashMap<String, String> params = new LinkedHashMap<>();

		params.put(isLifeClaim? "cnp" : "idasigurat", mCnp_insured);
		params.put(isLifeClaim? "claimNumber" : "nrdosar", mNrDosar);
		params.put(isLifeClaim? "message": "mesaj", mMessage);

		return params;
	}
}
