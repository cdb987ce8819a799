package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of MediaItem; converted by MediaItemJson.
 */
public final class MediaItem extends GenericJson {

    public String EsTileData;
}
