/*
 * Supplies the EsJson base with the DataCircleData class and its four field names, three of them
 * preceded by the helper class for that nested object. A single shared instance also makes empty
 * DataCircleData objects and lists an object's field values in the order the names were given.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataCircleData for Json
 */
public final class DataCircleDataJson extends EsJson {
    static final DataCircleDataJson INSTANCE = new DataCircleDataJson();

    /**
     * Returns an implementation of DataCircleData for Json
     */
    public static DataCircleDataJson getInstance() {
        return INSTANCE;
    }

    private DataCircleDataJson() {
        super(DataCircleData.class, DataCircleIdJson.class, "circleId", DataCirclePropertiesJson.class,
            "circleProperties", DataContinuationTokenJson.class, "continuationToken", "deleted");
    }

    @Override
    public final Object newInstance() {
        return new DataCircleData();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataCircleData value = (DataCircleData) object;
        // Values follow the constructor's order: circleId, circleProperties, continuationToken,
        // deleted. A null argument throws NullPointerException at the first field read.
        return new Object[] { value.circleId, value.circleProperties, value.continuationToken, value.deleted };
    }
}
