package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between VideoObject and JSON, used through the single INSTANCE.
 */
public final class VideoObjectJson extends EsJson<VideoObject> {

    static final VideoObjectJson INSTANCE = new VideoObjectJson();

    private VideoObjectJson() {
        super(VideoObject.class, "description", "heightPx", "imageUrl", "name", "url", "widthPx");
    }

    public static VideoObjectJson getInstance() {
        return INSTANCE;
    }
}
