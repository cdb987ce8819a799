/*
 * Serializes PhotoCollection through one shared EsJson instance. PhotoCollectionSegmentJson.class
 * precedes segments, the list of nested segments, while resumeToken stands alone.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for PhotoCollection
 */
public final class PhotoCollectionJson extends EsJson<PhotoCollection> {

    /** Singleton */
    static final PhotoCollectionJson INSTANCE = new PhotoCollectionJson();
    public static PhotoCollectionJson getInstance() {
        return INSTANCE;
    }

    private PhotoCollectionJson() {
        super(PhotoCollection.class,
                PhotoCollectionSegmentJson.class, "segments", "resumeToken");
    }

    @Override
    public PhotoCollection newInstance() {
        return new PhotoCollection();
    }

    @Override
    public Object[] getValues(PhotoCollection o) {
        // The order matches the constructor's names: segments at index 0 and resumeToken at index
        // 1.
        return new Object[] {
                o.segments, o.resumeToken
        };
    }
}
