package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Thumbnail; converted by ThumbnailJson.
 */
public final class Thumbnail extends GenericJson {

    public String imageUrl;
}
