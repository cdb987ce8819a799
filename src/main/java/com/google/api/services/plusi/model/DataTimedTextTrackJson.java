/*
 * Describes DataTimedTextTrack to EsJson as five flat fields; DataTimedTextMetaDataJson names this
 * class for its track list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataTimedTextTrackJson extends EsJson {
    static final DataTimedTextTrackJson INSTANCE = new DataTimedTextTrackJson();

    private DataTimedTextTrackJson() {
        super(DataTimedTextTrack.class, "isActive", "isProcessing", "isServable", "lang", "name");
    }

    @Override
    public final Object newInstance() {
        return new DataTimedTextTrack();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataTimedTextTrack dataTimedTextTrack = (DataTimedTextTrack) object;
        // Booleans come back boxed, so an unset flag is null rather than false.
        return new Object[]{dataTimedTextTrack.isActive, dataTimedTextTrack.isProcessing, dataTimedTextTrack.isServable, dataTimedTextTrack.lang, dataTimedTextTrack.name};
    }

    public static DataTimedTextTrackJson getInstance() {
        return INSTANCE;
    }
}
