/*
 * Lets EsJson handle DataPerfectStreamInfo. The constructor passes five field names, getValues
 * returns the five field values in matching positions, and newInstance gives an empty object.
 * getInstance returns the instance built once in the static block.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataPerfectStreamInfoJson extends EsJson {

    static final DataPerfectStreamInfoJson INSTANCE;

    static {
        INSTANCE = new DataPerfectStreamInfoJson();
    }

    public static DataPerfectStreamInfoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        Object info = (DataPerfectStreamInfo)obj;
        // Unset fields copy through as null, so an object with only title set yields {null, null,
        // null, title, null}.
        Object values[] = new Object[5];
        values[0] = ((DataPerfectStreamInfo) (info)).activityId;
        values[1] = ((DataPerfectStreamInfo) (info)).perfectStreamItemId;
        values[2] = ((DataPerfectStreamInfo) (info)).sourceType;
        values[3] = ((DataPerfectStreamInfo) (info)).title;
        values[4] = ((DataPerfectStreamInfo) (info)).url;
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DataPerfectStreamInfo();
    }

    private DataPerfectStreamInfoJson() {
        super(com.google.api.services.plusi.model.DataPerfectStreamInfo.class, new String[] {
            "activityId", "perfectStreamItemId", "sourceType", "title", "url"
        });
    }
}
