package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Thumbnail and JSON, used through the single INSTANCE.
 */
public final class ThumbnailJson extends EsJson<Thumbnail> {

    static final ThumbnailJson INSTANCE = new ThumbnailJson();

    private ThumbnailJson() {
        super(Thumbnail.class,
            "imageUrl");
    }

    public static ThumbnailJson getInstance() {
        return INSTANCE;
    }
}
