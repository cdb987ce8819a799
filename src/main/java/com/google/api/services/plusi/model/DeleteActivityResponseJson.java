/*
 * Maps DeleteActivityResponse to JSON. backendTrace is a nested TraceRecords paired with
 * TraceRecordsJson.class, and fbsVersionInfo and itemId are plain strings; getValues returns them
 * in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DeleteActivityResponseJson extends EsJson {
	static final DeleteActivityResponseJson INSTANCE = new DeleteActivityResponseJson();

	private DeleteActivityResponseJson() {
		super(DeleteActivityResponse.class, TraceRecordsJson.class,
				"backendTrace", "fbsVersionInfo", "itemId");
	}

	@Override
	public final Object[] getValues(Object object) {
		DeleteActivityResponse deleteActivityResponse = (DeleteActivityResponse) object;
		// Three entries for three names; the trailing comma adds no fourth element.
		Object[] values = new Object[] { deleteActivityResponse.backendTrace,
				deleteActivityResponse.fbsVersionInfo,
				deleteActivityResponse.itemId, };
		return values;
	}

	@Override
	public final Object newInstance() {
		return new DeleteActivityResponse();
	}

	public static DeleteActivityResponseJson getInstance() {
		return INSTANCE;
	}
}
