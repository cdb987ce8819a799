/*
 * Maps DataAction through a shared EsJson instance, giving DataItemJson before "item" so each list
 * element is handled as a nested DataItem, while type stays a plain string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataActionJson extends EsJson {
	static final DataActionJson INSTANCE = new DataActionJson();
	private DataActionJson() { super(DataAction.class, com.google.api.services.plusi.model.DataItemJson.class,
			"item", "type"); }

	@Override public final Object[] getValues(Object obj) { DataAction m = (DataAction) obj;
		return new Object[] { m.item, m.type };
	}
	@Override public final Object newInstance() { return new DataAction(); }
	public static DataActionJson getInstance() { return INSTANCE; }
}
