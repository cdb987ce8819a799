/*
 * Describes DataSyncStateToken to EsJson. It names DataContinuationTokenJson for continuationToken
 * and marks both Long time fields with JSON_STRING.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataSyncStateTokenJson extends EsJson {
    static final DataSyncStateTokenJson INSTANCE = new DataSyncStateTokenJson();

    private DataSyncStateTokenJson() {
        // Each marker comes right before one name: the class before continuationToken and each
        // JSON_STRING before one Long field, while versionKey has none.
        super(DataSyncStateToken.class, DataContinuationTokenJson.class, "continuationToken", JSON_STRING, "lastUpdateTimeMs", JSON_STRING, "sessionLastUpdateTimeMs", "versionKey");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new DataSyncStateToken();
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object object) {
        DataSyncStateToken dataSyncStateToken = (DataSyncStateToken) object;
        // Four values, in the same order as those names.
        return new Object[]{dataSyncStateToken.continuationToken, dataSyncStateToken.lastUpdateTimeMs, dataSyncStateToken.sessionLastUpdateTimeMs, dataSyncStateToken.versionKey};
    }

    public static DataSyncStateTokenJson getInstance() {
        return INSTANCE;
    }
}
