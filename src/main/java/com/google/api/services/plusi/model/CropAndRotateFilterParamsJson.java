/*
 * Describes CropAndRotateFilterParams to EsJson, with angle as a plain field and both crop corners
 * tied to VectorParamsVector2Json so they are handled as nested objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CropAndRotateFilterParamsJson extends EsJson {
	static final CropAndRotateFilterParamsJson INSTANCE = new CropAndRotateFilterParamsJson();
	/**
	 * Each class token comes right before the field name it applies to, which is why
	 * VectorParamsVector2Json is given once for cropMaxs and again for cropMins.
	 */
	private CropAndRotateFilterParamsJson() { super(CropAndRotateFilterParams.class, "angle",
			com.google.api.services.plusi.model.VectorParamsVector2Json.class, "cropMaxs",
			com.google.api.services.plusi.model.VectorParamsVector2Json.class, "cropMins"); }

	@Override public final Object[] getValues(Object obj) { CropAndRotateFilterParams m = (CropAndRotateFilterParams) obj;
		return new Object[] { m.angle, m.cropMaxs, m.cropMins };
	}
	@Override public final Object newInstance() { return new CropAndRotateFilterParams(); }
	public static CropAndRotateFilterParamsJson getInstance() { return INSTANCE; }
}
