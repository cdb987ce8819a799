package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of an embedded video; converted by VideoObjectJson.
 */
public final class VideoObject extends GenericJson {

    public String description;

    public Integer heightPx;

    public String imageUrl;

    public String name;

    public String url;

    public Integer widthPx;
}
