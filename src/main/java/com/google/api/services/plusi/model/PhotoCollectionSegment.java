package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.Data;
import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Model definition for PhotoCollectionSegment.
 */
public final class PhotoCollectionSegment extends GenericJson {
    /**
     * This list is the only field, registered through its element type.
     */
    public List<DataPhoto> photos;
    static {
        // References the list element type
        Data.nullOf(DataPhoto.class);
    } 
}
