/*
 * Maps DataAcknowledgement's key and viewCount through one shared EsJson instance; getValues
 * returns them in constructor order, and newInstance yields an object with both fields null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataAcknowledgementJson extends EsJson {
	static final DataAcknowledgementJson INSTANCE = new DataAcknowledgementJson();
	private DataAcknowledgementJson() { super(DataAcknowledgement.class, "key", "viewCount"); }

	@Override public final Object[] getValues(Object obj) { DataAcknowledgement m = (DataAcknowledgement) obj;
		return new Object[] { m.key, m.viewCount };
	}
	@Override public final Object newInstance() { return new DataAcknowledgement(); }
	public static DataAcknowledgementJson getInstance() { return INSTANCE; }
}
