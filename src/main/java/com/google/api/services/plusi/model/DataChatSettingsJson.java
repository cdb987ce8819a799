/*
 * Maps the one nested field of DataChatSettings, aclSettings, through a shared EsJson instance,
 * naming ChatAclSettingsJson before it so it is handled as a nested ChatAclSettings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataChatSettingsJson extends EsJson {
	static final DataChatSettingsJson INSTANCE = new DataChatSettingsJson();
	private DataChatSettingsJson() { super(DataChatSettings.class,
			com.google.api.services.plusi.model.ChatAclSettingsJson.class, "aclSettings"); }

	@Override public final Object[] getValues(Object obj) { DataChatSettings m = (DataChatSettings) obj;
		return new Object[] { m.aclSettings };
	}
	@Override public final Object newInstance() { return new DataChatSettings(); }
	public static DataChatSettingsJson getInstance() { return INSTANCE; }
}
