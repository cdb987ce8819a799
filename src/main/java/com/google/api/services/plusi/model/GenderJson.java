/*
 * Maps Gender to EsJson. MetadataJson.class is placed just before "metadata" to give the
 * descriptor for the nested object, and "value" is a plain name. getValues returns metadata and
 * then value, in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GenderJson extends EsJson {
    static final GenderJson INSTANCE = new GenderJson();

    private GenderJson() {
        super(Gender.class, MetadataJson.class, "metadata", "value");
    }

    public final Object newInstance() {
        return new Gender();
    }

    public final Object[] getValues(Object obj) {
        Gender gender = (Gender) obj;
        return new Object[] { gender.metadata, gender.value };
    }

    public static GenderJson getInstance() {
        return INSTANCE;
    }
}
