/*
 * Maps CrossStreetProto's metersAway and name fields through a single shared EsJson instance, and
 * getValues returns them in the same order the constructor lists their names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CrossStreetProtoJson extends EsJson {
	static final CrossStreetProtoJson INSTANCE = new CrossStreetProtoJson();
	private CrossStreetProtoJson() { super(CrossStreetProto.class, "metersAway", "name"); }

	@Override public final Object[] getValues(Object obj) { CrossStreetProto m = (CrossStreetProto) obj;
		return new Object[] { m.metersAway, m.name };
	}
	@Override public final Object newInstance() { return new CrossStreetProto(); }
	public static CrossStreetProtoJson getInstance() { return INSTANCE; }
}
