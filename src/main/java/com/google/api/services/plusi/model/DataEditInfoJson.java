/*
 * Maps DataEditInfo objects to and from JSON through one shared EsJson instance, whose single
 * field editList is handled as nested EditListJson data.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataEditInfoJson extends EsJson {
    static final DataEditInfoJson INSTANCE = new DataEditInfoJson();

    @Override
    public final Object[] getValues(Object object) {
        DataEditInfo dataEditInfo = (DataEditInfo) object;
        return new Object[]{dataEditInfo.editList};
    }

    @Override
    public final Object newInstance() {
        return new DataEditInfo();
    }

    public static DataEditInfoJson getInstance() {
        return INSTANCE;
    }

    private DataEditInfoJson() {
        // EditListJson.class comes before "editList" and marks that field as nested; it pairs with
        // the one-element array from getValues.
        super(DataEditInfo.class, EditListJson.class, "editList");
    }
}
