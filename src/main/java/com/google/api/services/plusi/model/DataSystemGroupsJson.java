/*
 * Describes the one-field DataSystemGroups wrapper to EsJson, naming DataSystemGroupJson for its
 * systemGroup list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataSystemGroupsJson extends EsJson {
    static final DataSystemGroupsJson INSTANCE = new DataSystemGroupsJson();

    private DataSystemGroupsJson() {
        super(DataSystemGroups.class, DataSystemGroupJson.class, "systemGroup");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new DataSystemGroups();
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object object) {
        // Casts and reads in one step and returns the list itself, so later changes to that list
        // show through.
        return new Object[]{((DataSystemGroups) object).systemGroup};
    }

    public static DataSystemGroupsJson getInstance() {
        return INSTANCE;
    }
}
