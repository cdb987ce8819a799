/*
 * Converts DataImportInfo to and from JSON through one shared instance. DataImportedPersonJson
 * names this class for both its list field and its single info field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataImportInfoJson extends EsJson {
    static final DataImportInfoJson INSTANCE = new DataImportInfoJson();

    @Override
    public final Object[] getValues(Object object) {
        DataImportInfo dataImportInfo = (DataImportInfo) object;
        // The order follows the constructor: groupId, then iconUrl.
        return new Object[]{dataImportInfo.groupId, dataImportInfo.iconUrl};
    }

    @Override
    public final Object newInstance() {
        return new DataImportInfo();
    }

    public static DataImportInfoJson getInstance() {
        return INSTANCE;
    }

    private DataImportInfoJson() {
        super(DataImportInfo.class, "groupId", "iconUrl");
    }
}
