package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between MediaItem and JSON, used through the single INSTANCE.
 */
public final class MediaItemJson extends EsJson<MediaItem> {

    static final MediaItemJson INSTANCE = new MediaItemJson();

    private MediaItemJson() {
        super(MediaItem.class,
            "EsTileData");
    }

    public static MediaItemJson getInstance() {
        return INSTANCE;
    }
}
