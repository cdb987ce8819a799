/*
 * Describes DataUnreadCountData to EsJson with two plain names and no markers. The Double version
 * gets no JSON_STRING, which in these files is given only to Long fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataUnreadCountDataJson extends EsJson {
    static final DataUnreadCountDataJson INSTANCE = new DataUnreadCountDataJson();

    private DataUnreadCountDataJson() {
        super(DataUnreadCountData.class, "count", "version");
    }

    @Override
    public final Object newInstance() {
        // Each call builds a fresh object with count and version both null.
        return new DataUnreadCountData();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataUnreadCountData dataUnreadCountData = (DataUnreadCountData) object;
        return new Object[]{dataUnreadCountData.count, dataUnreadCountData.version};
    }

    public static DataUnreadCountDataJson getInstance() {
        return INSTANCE;
    }
}
