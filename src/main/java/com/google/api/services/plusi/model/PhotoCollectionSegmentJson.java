/*
 * Serializes PhotoCollectionSegment, whose only field is the photos list, through one shared
 * EsJson instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for PhotoCollectionSegment
 */
public final class PhotoCollectionSegmentJson extends EsJson<PhotoCollectionSegment> {

    /** Singleton */
    static final PhotoCollectionSegmentJson INSTANCE = new PhotoCollectionSegmentJson();
    public static PhotoCollectionSegmentJson getInstance() {
        return INSTANCE;
    }

    private PhotoCollectionSegmentJson() {
        // Pairs the photos list with DataPhotoJson, matching the DataPhoto element type the model
        // declares. PhotoCollectionJson in turn names this class for its segments, so the two
        // nest.
        super(PhotoCollectionSegment.class,
                DataPhotoJson.class, "photos");
    }

    @Override
    public PhotoCollectionSegment newInstance() {
        return new PhotoCollectionSegment();
    }

    @Override
    public Object[] getValues(PhotoCollectionSegment o) {
        return new Object[] {
                o.photos
        };
    }
}
