/*
 * Maps DataAggregate through one shared EsJson instance; DataPersonJson sits right before "person"
 * so that list is handled as nested DataPerson objects, while count and groupdisplayname stay
 * plain.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataAggregateJson extends EsJson {
	static final DataAggregateJson INSTANCE = new DataAggregateJson();
	private DataAggregateJson() { super(DataAggregate.class, "count", "groupdisplayname",
			com.google.api.services.plusi.model.DataPersonJson.class, "person"); }

	@Override public final Object[] getValues(Object obj) { DataAggregate m = (DataAggregate) obj;
		return new Object[] { m.count, m.groupdisplayname, m.person };
	}
	@Override public final Object newInstance() { return new DataAggregate(); }
	public static DataAggregateJson getInstance() { return INSTANCE; }
}
