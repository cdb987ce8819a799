/*
 * Maps both CurationClusterInfo indexes through one shared EsJson instance; newInstance supplies
 * an empty object and getValues reads the two fields back out in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CurationClusterInfoJson extends EsJson {
	static final CurationClusterInfoJson INSTANCE = new CurationClusterInfoJson();
	private CurationClusterInfoJson() { super(CurationClusterInfo.class, "burstClusterIndex", "diversityClusterIndex"); }

	@Override public final Object[] getValues(Object obj) { CurationClusterInfo m = (CurationClusterInfo) obj;
		return new Object[] { m.burstClusterIndex, m.diversityClusterIndex };
	}
	@Override public final Object newInstance() { return new CurationClusterInfo(); }
	public static CurationClusterInfoJson getInstance() { return INSTANCE; }
}
