/*
 * Record of a nested DataContinuationToken, two Long time values and a versionKey string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataSyncStateToken extends GenericJson {
    public DataContinuationToken continuationToken;
    public Long lastUpdateTimeMs;
    public Long sessionLastUpdateTimeMs;
    public String versionKey;
}
