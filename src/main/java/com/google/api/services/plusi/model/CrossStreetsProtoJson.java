/*
 * Describes CrossStreetsProto to EsJson, binding begin and end to CrossStreetProtoJson so each is
 * read and written as a nested CrossStreetProto, while formattedCrossStreets stays a plain string
 * field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CrossStreetsProtoJson extends EsJson {
	static final CrossStreetsProtoJson INSTANCE = new CrossStreetsProtoJson();
	private CrossStreetsProtoJson() { super(CrossStreetsProto.class,
			com.google.api.services.plusi.model.CrossStreetProtoJson.class, "begin",
			com.google.api.services.plusi.model.CrossStreetProtoJson.class, "end", "formattedCrossStreets"); }

	/**
	 * The cast throws ClassCastException if obj is not a CrossStreetsProto.
	 */
	@Override public final Object[] getValues(Object obj) { CrossStreetsProto m = (CrossStreetsProto) obj;
		return new Object[] { m.begin, m.end, m.formattedCrossStreets };
	}
	@Override public final Object newInstance() { return new CrossStreetsProto(); }
	public static CrossStreetsProtoJson getInstance() { return INSTANCE; }
}
