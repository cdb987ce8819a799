package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ImageObject; converted by ImageObjectJson.
 */
public final class ImageObject extends GenericJson {

    public String description;

    public Integer heightPx;

    public String imageUrl;

    public String name;

    public Integer widthPx;
}
