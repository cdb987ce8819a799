/*
 * Maps CurationCurationAnnotation through a single EsJson instance; curationState is a
 * List<String> and, unlike lists of model objects such as DataAction.item, takes no Json class
 * before its name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CurationCurationAnnotationJson extends EsJson {
	static final CurationCurationAnnotationJson INSTANCE = new CurationCurationAnnotationJson();
	private CurationCurationAnnotationJson() { super(CurationCurationAnnotation.class, "bestDuplicatePhotoKey", "curationState"); }

	/**
	 * Values come back in the order the names were given to the constructor: the key first, then
	 * the state list.
	 */
	@Override public final Object[] getValues(Object obj) { CurationCurationAnnotation m = (CurationCurationAnnotation) obj;
		return new Object[] { m.bestDuplicatePhotoKey, m.curationState };
	}
	@Override public final Object newInstance() { return new CurationCurationAnnotation(); }
	public static CurationCurationAnnotationJson getInstance() { return INSTANCE; }
}
