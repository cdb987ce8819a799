/*
 * Maps PlusPhoto to and from JSON through one shared instance. Of its seven fields only thumbnail
 * is nested, so ImageObjectJson sits just before that name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between PlusPhoto and JSON, used through the single INSTANCE.
 */
public final class PlusPhotoJson extends EsJson<PlusPhoto> {

    static final PlusPhotoJson INSTANCE = new PlusPhotoJson();

    private PlusPhotoJson() {
        super(PlusPhoto.class, "albumId", "isVideo", "originalMediaPlayerUrl", "ownerObfuscatedId", "photoId",
                ImageObjectJson.class, "thumbnail", "url");
    }

    public static PlusPhotoJson getInstance() {
        return INSTANCE;
    }
}
