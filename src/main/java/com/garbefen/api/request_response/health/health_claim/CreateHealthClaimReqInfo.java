/*
 * Describes the request that creates a health claim, turning each non-null String field declared
 * on the given HealthClaim into a parameter named after that field, via reflection.
 */
package com.garbefen.api.request_response.health.health_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;
import com.garbefen.claims.model.HealthClaim;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CreateHealthClaimReqInfo extends APIReqInfo {

	private static final String REQ_URL = "api/eHealthClaim/createClaim?access_token=%s";

	private HealthClaim mHealthClaim;

	public CreateHealthClaimReqInfo(HealthClaim healthClaim) {

		mHealthClaim = healthClaim;
	}

	private Map<String, String> getHashmapFromClass(HealthClaim s) throws IllegalAccessException {
		Map<String, String> params = new HashMap<>();

		// getDeclaredFields covers the class's own private and static fields but not inherited
		// ones, so a field moved to a superclass would stop being sent.
		for (Field DT : HealthClaim.class.getDeclaredFields()) {

			if (!DT.isAccessible()) {

				DT.setAccessible(true);
			}
			try {

				Object value = DT.get(s);

				if (value != null) {

					// A non-String value makes this cast throw; the catch below prints it and
					// leaves that field out.
					params.put(DT.getName(), (String) DT.get(s));
				}
			} catch (Exception e) {

				e.printStackTrace();
			}
		}

		if (params.containsKey("$change")) {

			params.remove("$change");
		}

		return params;
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Map<String, String> getParams() {

		// params stays null only if getHashmapFromClass throws.
		Map<String, String> params = null;
		try {
			params = getHashmapFromClass(mHealthClaim);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}


		return params;
	}

	@Override
	public String getUrl() {

		return "https://app.insurer.example/"
				+ String.format(REQ_URL, FU.getToken());
	}
}
