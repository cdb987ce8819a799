/*
 * Maps LocationPlusInfo through EsJson with its single plain Integer field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LocationPlusInfoJson extends EsJson {
    static final LocationPlusInfoJson INSTANCE = new LocationPlusInfoJson();

    private LocationPlusInfoJson() {
        super(LocationPlusInfo.class, "numDeviceLocationUsersShown");
    }

    @Override
    public final Object newInstance() {
        return new LocationPlusInfo();
    }

    @Override
    public final Object[] getValues(Object o) {
        // Casts the argument and wraps its one field in a one-element array. A null count stays
        // null, and an argument of any other type throws ClassCastException.
        return new Object[]{((LocationPlusInfo) o).numDeviceLocationUsersShown};
    }

    public static LocationPlusInfoJson getInstance() {
        return INSTANCE;
    }
}
