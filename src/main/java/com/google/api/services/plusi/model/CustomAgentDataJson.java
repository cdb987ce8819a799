/*
 * Maps CustomAgentData through one shared EsJson instance, with JSON_STRING placed before each
 * BigInteger field name, ownerGaiaId and photoServicePhotoId, and not before either String field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CustomAgentDataJson extends EsJson {
	static final CustomAgentDataJson INSTANCE = new CustomAgentDataJson();
	private CustomAgentDataJson() { super(CustomAgentData.class, "infoForRupioClientJson", JSON_STRING, "ownerGaiaId",
			JSON_STRING, "photoServicePhotoId", "suaveLocalityCookie"); }

	/**
	 * The four values line up position by position with the four names passed to the constructor.
	 */
	@Override public final Object[] getValues(Object obj) { CustomAgentData m = (CustomAgentData) obj;
		return new Object[] { m.infoForRupioClientJson, m.ownerGaiaId,
				m.photoServicePhotoId, m.suaveLocalityCookie };
	}
	@Override public final Object newInstance() { return new CustomAgentData(); }
	public static CustomAgentDataJson getInstance() { return INSTANCE; }
}
