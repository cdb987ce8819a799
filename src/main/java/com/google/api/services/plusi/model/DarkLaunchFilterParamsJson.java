/*
 * Maps the one experimentNumber field of DarkLaunchFilterParams through a shared EsJson instance
 * and marks it with JSON_STRING, the same way CustomAgentDataJson marks its BigInteger ids.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DarkLaunchFilterParamsJson extends EsJson {
	static final DarkLaunchFilterParamsJson INSTANCE = new DarkLaunchFilterParamsJson();
	private DarkLaunchFilterParamsJson() { super(DarkLaunchFilterParams.class, JSON_STRING, "experimentNumber"); }

	@Override public final Object[] getValues(Object obj) { DarkLaunchFilterParams m = (DarkLaunchFilterParams) obj;
		return new Object[] { m.experimentNumber };
	}
	@Override public final Object newInstance() { return new DarkLaunchFilterParams(); }
	public static DarkLaunchFilterParamsJson getInstance() { return INSTANCE; }
}
