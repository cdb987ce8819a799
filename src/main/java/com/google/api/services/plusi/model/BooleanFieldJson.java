/*
 * Describes BooleanField to the EsJson base through one shared instance; getValues returns
 * metadata then value, and newInstance supplies an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class BooleanFieldJson extends EsJson {
    static final BooleanFieldJson INSTANCE = new BooleanFieldJson();

    private BooleanFieldJson() {
        // MetadataJson precedes "metadata" because that field is nested; "value" is a plain
        // Boolean.
        super(BooleanField.class, MetadataJson.class, "metadata", "value");
    }

    @Override
    public final Object[] getValues(Object object) {
        BooleanField instance = (BooleanField) object;
        return new Object[] { instance.metadata, instance.value };
    }

    @Override
    public final Object newInstance() {
        return new BooleanField();
    }

    public static BooleanFieldJson getInstance() {
        return INSTANCE;
    }
}
