/*
 * Binds DataEntity to JSON through the shared INSTANCE: the private constructor registers the
 * field names, and getValues returns their values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataEntityJson extends EsJson {
    static final DataEntityJson INSTANCE = new DataEntityJson();

    @Override
    public final Object[] getValues(Object object) {
        DataEntity dataEntity = (DataEntity) object;
        // Same positions as the constructor's names: id, name, snippet.
        return new Object[]{dataEntity.id, dataEntity.name, dataEntity.snippet};
    }

    @Override
    public final Object newInstance() {
        return new DataEntity();
    }

    public static DataEntityJson getInstance() {
        return INSTANCE;
    }

    private DataEntityJson() {
        super(DataEntity.class, "id", "name", "snippet");
    }
}
