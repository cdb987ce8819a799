/*
 * Maps DataKvPair to and from JSON through the shared INSTANCE. getValues returns key and value in
 * the order the constructor registers their names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataKvPairJson extends EsJson {
    static final DataKvPairJson INSTANCE = new DataKvPairJson();

    @Override
    public final Object[] getValues(Object object) {
        DataKvPair dataKvPair = (DataKvPair) object;
        return new Object[]{dataKvPair.key, dataKvPair.value};
    }

    @Override
    public final Object newInstance() {
        // Returns a fresh, empty pair on each call; the singleton holds no state for any one
        // object.
        return new DataKvPair();
    }

    public static DataKvPairJson getInstance() {
        return INSTANCE;
    }

    private DataKvPairJson() {
        super(DataKvPair.class, "key", "value");
    }
}
