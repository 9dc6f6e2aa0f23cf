/*
 * Describes the request that uploads a health document, reflecting each non-null String field
 * declared on Document into a parameter named after that field.
 */
package com.garbefen.api.request_response.health.health_claim;

import com.garbefen.account.FU;
import com.garbefen.api.request_response.APIReqInfo;
import com.garbefen.api.request_response.health.health_claim.models.Document;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class UploadHealthDocumentReqInfo extends APIReqInfo {

	private static final String REQ_URL = "api/eHealthClaim/uploadDocument?access_token=%s";
	private static final String KEY_IMAGE = "image";

	private Document mDocument;

	public UploadHealthDocumentReqInfo(Document document) {

		mDocument = document;
	}

	private Map<String, String> getHashmapFromClass(Document s) throws IllegalAccessException {
		Map<String, String> params = new HashMap<>();

		// Only Document's own declared fields, private and static included, are read; inherited
		// fields are not.
		for (Field DT : Document.class.getDeclaredFields()) {

			if (!DT.isAccessible()) {

				DT.setAccessible(true);
			}
			try {

				// Any exception while reading or casting a field, such as a non-String value, is
				// caught below and printed, and that field is omitted.
				Object value = DT.get(s);

				if (value != null) {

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

		// Returns null only when getHashmapFromClass throws; a Document whose fields are all null
		// gives an empty map instead.
		Map<String, String> params = null;
		try {
			params = getHashmapFromClass(mDocument);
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
