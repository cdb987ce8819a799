/*
 * Registers MediaLayout's nine field names with the superclass. Only media has a converter set
 * before it, MediaItemJson, so media is handled as MediaItem data and the other eight as plain
 * values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between MediaLayout and JSON, used through the single INSTANCE.
 */
public final class MediaLayoutJson extends EsJson<MediaLayout> {

    static final MediaLayoutJson INSTANCE = new MediaLayoutJson();

    private MediaLayoutJson() {
        super(MediaLayout.class,
            "contentUrl", "description", "faviconUrl", "layoutType", MediaItemJson.class, "media",
            "source", "title", "totalMediaCount", "uploader");
    }

    public static MediaLayoutJson getInstance() {
        return INSTANCE;
    }
}
