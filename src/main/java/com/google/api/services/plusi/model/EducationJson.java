/*
 * Converts Education to and from JSON. Only dateInfo has a nested converter, DateInfoJson; the
 * other four names, canonicalEntityGraphId, description, majorConcentration and school, are plain
 * fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Education and JSON, used through the single INSTANCE.
 */
public final class EducationJson extends EsJson<Education> {

    static final EducationJson INSTANCE = new EducationJson();

    private EducationJson() {
        super(Education.class,
            "canonicalEntityGraphId", DateInfoJson.class, "dateInfo", "description",
            "majorConcentration", "school");
    }

    public static EducationJson getInstance() {
        return INSTANCE;
    }
}
