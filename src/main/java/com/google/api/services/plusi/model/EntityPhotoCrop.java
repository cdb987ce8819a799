/*
 * Holds a crop of a photo: the photo id, left and top position, width, height, a scale and a
 * thumbnail index. Every field except the id is an Integer.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of EntityPhotoCrop; converted by EntityPhotoCropJson.
 */
public final class EntityPhotoCrop extends GenericJson {

    public Integer height;

    public Integer left;

    public String photoId;

    public Integer scale;

    public Integer thumbnailIndex;

    public Integer top;

    public Integer width;
}
