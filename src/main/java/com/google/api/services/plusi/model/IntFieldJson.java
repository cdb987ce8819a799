/*
 * Singleton mapper for IntField. metadata is registered with MetadataJson and value as a plain
 * name, getValues returns the two in that order, and newInstance yields an IntField with both
 * fields null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class IntFieldJson extends EsJson {
    static final IntFieldJson INSTANCE = new IntFieldJson();

    private IntFieldJson() {
        super(IntField.class, MetadataJson.class, "metadata", "value");
    }

    @Override
    public final Object[] getValues(Object object) {
        IntField intField = (IntField) object;
        return new Object[]{intField.metadata, intField.value};
    }

    @Override
    public final Object newInstance() {
        return new IntField();
    }

    public static IntFieldJson getInstance() {
        return INSTANCE;
    }
}
