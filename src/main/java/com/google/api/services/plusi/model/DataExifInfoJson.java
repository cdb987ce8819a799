/*
 * Maps DataExifInfo, a flat set of fifteen camera and photo fields, to and from JSON through one
 * shared instance. getValues returns the fifteen values in the same order as the names given to
 * the constructor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataExifInfoJson extends EsJson {
    static final DataExifInfoJson INSTANCE = new DataExifInfoJson();

    @Override
    public final Object[] getValues(Object object) {
        DataExifInfo dataExifInfo = (DataExifInfo) object;
        return new Object[]{dataExifInfo.apertureFnumber, dataExifInfo.cameraMake, dataExifInfo.cameraModel, dataExifInfo.distance, dataExifInfo.exifTimeSec, dataExifInfo.exposureBias, dataExifInfo.exposureTimeSec, dataExifInfo.flashUsed, dataExifInfo.focalLengthIn35mmFilm, dataExifInfo.focalLengthMm, dataExifInfo.isoEquivalent, dataExifInfo.orientation, dataExifInfo.originHash, dataExifInfo.photoTimeSec, dataExifInfo.subjectDistance};
    }

    @Override
    public final Object newInstance() {
        return new DataExifInfo();
    }

    public static DataExifInfoJson getInstance() {
        return INSTANCE;
    }

    private DataExifInfoJson() {
        // The two JSON_STRING markers are not field names, so the list holds fifteen names for
        // fifteen values. They sit just before exifTimeSec and photoTimeSec, and must move with
        // those names.
        super(DataExifInfo.class, "apertureFnumber", "cameraMake", "cameraModel", "distance", JSON_STRING, "exifTimeSec", "exposureBias", "exposureTimeSec", "flashUsed", "focalLengthIn35mmFilm", "focalLengthMm", "isoEquivalent", "orientation", "originHash", JSON_STRING, "photoTimeSec", "subjectDistance");
    }
}
