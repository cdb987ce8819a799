/*
 * Maps the three CurationCurationInfo scores through one shared EsJson instance built eagerly when
 * the class loads; the private constructor leaves getInstance as the only way to reach it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CurationCurationInfoJson extends EsJson {
	static final CurationCurationInfoJson INSTANCE = new CurationCurationInfoJson();
	private CurationCurationInfoJson() { super(CurationCurationInfo.class, "argyleScore", "exposureScore", "sharpnessScore"); }

	/**
	 * The order here matches the constructor's names: argyle, exposure, then sharpness.
	 */
	@Override public final Object[] getValues(Object obj) { CurationCurationInfo m = (CurationCurationInfo) obj;
		return new Object[] { m.argyleScore, m.exposureScore, m.sharpnessScore };
	}
	@Override public final Object newInstance() { return new CurationCurationInfo(); }
	public static CurationCurationInfoJson getInstance() { return INSTANCE; }
}
