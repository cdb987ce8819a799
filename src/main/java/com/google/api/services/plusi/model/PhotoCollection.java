package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.Data;
import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Model definition for PhotoCollection.
 */
public final class PhotoCollection extends GenericJson {
    /**
     * resumeToken is a scalar string beside the segment list.
     */
    public List<PhotoCollectionSegment> segments;
    public String resumeToken;
    static {
        // References the list element type
        Data.nullOf(PhotoCollectionSegment.class);
    }
}
