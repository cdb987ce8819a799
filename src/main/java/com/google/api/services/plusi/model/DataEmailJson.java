/*
 * Converts DataEmail to and from JSON through a single shared instance. getValues reads the four
 * fields, and newInstance supplies an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataEmailJson extends EsJson {
    static final DataEmailJson INSTANCE = new DataEmailJson();

    @Override
    public final Object[] getValues(Object object) {
        DataEmail dataEmail = (DataEmail) object;
        // The order matches the constructor's names exactly: customTag, primary, standardTag,
        // value.
        return new Object[]{dataEmail.customTag, dataEmail.primary, dataEmail.standardTag, dataEmail.value};
    }

    @Override
    public final Object newInstance() {
        return new DataEmail();
    }

    public static DataEmailJson getInstance() {
        return INSTANCE;
    }

    private DataEmailJson() {
        super(DataEmail.class, "customTag", "primary", "standardTag", "value");
    }
}
