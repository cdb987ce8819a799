/*
 * Describes DataTimedTextMetaData to EsJson, naming DataTimedTextTrackJson for the track list and
 * leaving ttsUrl a plain string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataTimedTextMetaDataJson extends EsJson {
    static final DataTimedTextMetaDataJson INSTANCE = new DataTimedTextMetaDataJson();

    private DataTimedTextMetaDataJson() {
        super(DataTimedTextMetaData.class, DataTimedTextTrackJson.class, "track", "ttsUrl");
    }

    @Override
    public final Object newInstance() {
        // Leaves track null rather than an empty list, so callers must check it before iterating.
        return new DataTimedTextMetaData();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataTimedTextMetaData dataTimedTextMetaData = (DataTimedTextMetaData) object;
        return new Object[]{dataTimedTextMetaData.track, dataTimedTextMetaData.ttsUrl};
    }

    public static DataTimedTextMetaDataJson getInstance() {
        return INSTANCE;
    }
}
