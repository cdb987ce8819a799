/*
 * Describes DataCircleIds to the EsJson base as one list field whose elements use the
 * DataCircleIdJson helper. One shared instance creates empty objects and returns the list as its
 * single value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataCircleIds for Json
 */
public final class DataCircleIdsJson extends EsJson {
    static final DataCircleIdsJson INSTANCE = new DataCircleIdsJson();

    /**
     * Returns an implementation of DataCircleIds for Json
     */
    public static DataCircleIdsJson getInstance() {
        return INSTANCE;
    }

    private DataCircleIdsJson() {
        // DataCircleIdJson precedes circleId, naming the helper for the DataCircleId objects that
        // the list holds.
        super(DataCircleIds.class, DataCircleIdJson.class, "circleId");
    }

    @Override
    public final Object newInstance() {
        return new DataCircleIds();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataCircleIds value = (DataCircleIds) object;
        // A one-element array, even when the list itself is null.
        return new Object[] { value.circleId };
    }
}
