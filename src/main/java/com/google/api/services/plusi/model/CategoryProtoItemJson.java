/*
 * Describes CategoryProtoItem to the EsJson base through one shared instance; getValues returns id
 * then name, and newInstance supplies an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CategoryProtoItemJson extends EsJson {
    static final CategoryProtoItemJson INSTANCE = new CategoryProtoItemJson();

    private CategoryProtoItemJson() {
        // Both fields are Strings, so no Json class is given.
        super(CategoryProtoItem.class, "id", "name");
    }

    @Override
    public final Object[] getValues(Object object) {
        CategoryProtoItem instance = (CategoryProtoItem) object;
        return new Object[] { instance.id, instance.name };
    }

    @Override
    public final Object newInstance() {
        return new CategoryProtoItem();
    }

    public static CategoryProtoItemJson getInstance() {
        return INSTANCE;
    }
}
