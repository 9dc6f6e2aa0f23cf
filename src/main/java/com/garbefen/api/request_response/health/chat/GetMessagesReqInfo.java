/*
 * Describes the request that reads one claim's messages, with the claim kind, claim number and
 * token all carried in the URL and no body.
 */
package com.garbefen.api.request_response.health.chat;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;

public class GetMessagesReqInfo extends APIReqInfo {

	private static final String REQ_URL = "api/%s/message/%s?access_token=%s";

	private String mNrDosar;
	private Boolean isLifeClaim;

	public GetMessagesReqInfo(String nrDosar, Boolean isLifeClaim) {

		mNrDosar = nrDosar;
		this.isLifeClaim = isLifeClaim;
	}

	@Override
	public int getMethod() { return 0; }

	@Override
	public String getUrl() {

		// isLifeClaim must be non-null, since the ternary unboxes it.
		return "https://app.insurer.example/"
				+ String.format(REQ_URL, isLifeClaim? "lifeClaim": "eHealthClaim", mNrDosar, FU.getToken());
	}
}
