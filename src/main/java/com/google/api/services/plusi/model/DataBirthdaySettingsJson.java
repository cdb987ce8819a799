/*
 * Maps DataBirthdaySettings through one shared EsJson instance; both fields are nested objects, so
 * each name is preceded by its Json class, RenderedSharingRostersJson and SharingRosterJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataBirthdaySettingsJson extends EsJson {
	static final DataBirthdaySettingsJson INSTANCE = new DataBirthdaySettingsJson();
	private DataBirthdaySettingsJson() { super(DataBirthdaySettings.class,
			com.google.api.services.plusi.model.RenderedSharingRostersJson.class, "renderedSharingRosters",
			com.google.api.services.plusi.model.SharingRosterJson.class, "sharingRoster"); }

	/**
	 * Returns the nested object references themselves, not copies, in constructor order.
	 */
	@Override public final Object[] getValues(Object obj) { DataBirthdaySettings m = (DataBirthdaySettings) obj;
		return new Object[] { m.renderedSharingRosters, m.sharingRoster };
	}
	@Override public final Object newInstance() { return new DataBirthdaySettings(); }
	public static DataBirthdaySettingsJson getInstance() { return INSTANCE; }
}
