/*
 * Shared descriptor for FramePhotoData; every field is a number or String, so the constructor
 * passes six bare names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FramePhotoDataJson extends EsJson {
    static final FramePhotoDataJson INSTANCE = new FramePhotoDataJson();

    private FramePhotoDataJson() {
        super(FramePhotoData.class, "argyleScore", "burstClusterIndex", "diversityClusterIndex", "latitude",
                "longitude", "photoId");
    }

    public static FramePhotoDataJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new FramePhotoData();
    }

    @Override
    public final Object[] getValues(Object obj) {
        FramePhotoData framePhotoData = (FramePhotoData) obj;
        // Six values in the constructor's alphabetical order, photoId last; latitude and longitude
        // are returned as Doubles and argyleScore as a Float.
        return new Object[]{framePhotoData.argyleScore, framePhotoData.burstClusterIndex,
                framePhotoData.diversityClusterIndex, framePhotoData.latitude, framePhotoData.longitude,
                framePhotoData.photoId};
    }
}
