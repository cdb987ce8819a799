/*
 * Converts DataContinuationToken through one shared object. None of its three names
 * (focusIncomingEdgesToken, gggStartToken and personListStartIndex) has a converter class before
 * it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataContinuationToken and JSON, used through the single INSTANCE.
 */
public final class DataContinuationTokenJson extends EsJson<DataContinuationToken> {

    static final DataContinuationTokenJson INSTANCE = new DataContinuationTokenJson();

    private DataContinuationTokenJson() {
        super(DataContinuationToken.class,
            "focusIncomingEdgesToken", "gggStartToken", "personListStartIndex");
    }

    public static DataContinuationTokenJson getInstance() {
        return INSTANCE;
    }
}
