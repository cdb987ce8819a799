/*
 * Maps the five DataAlmaMaterProperties fields as plain values through one shared EsJson instance,
 * created when the class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataAlmaMaterPropertiesJson extends EsJson {
	static final DataAlmaMaterPropertiesJson INSTANCE = new DataAlmaMaterPropertiesJson();
	private DataAlmaMaterPropertiesJson() { super(DataAlmaMaterProperties.class,
			"endYear", "name", "queryText", "startYear", "type"); }

	/**
	 * Values follow the constructor's name order, endYear first and type last; keep this order in
	 * step with the constructor's names.
	 */
	@Override public final Object[] getValues(Object obj) { DataAlmaMaterProperties m = (DataAlmaMaterProperties) obj;
		return new Object[] { m.endYear, m.name, m.queryText,
				m.startYear, m.type };
	}
	@Override public final Object newInstance() { return new DataAlmaMaterProperties(); }
	public static DataAlmaMaterPropertiesJson getInstance() { return INSTANCE; }
}
