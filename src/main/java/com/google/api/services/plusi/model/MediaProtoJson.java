package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between MediaProto and JSON, used through the single INSTANCE.
 */
public final class MediaProtoJson extends EsJson<MediaProto> {

    static final MediaProtoJson INSTANCE = new MediaProtoJson();

    private MediaProtoJson() {
        super(MediaProto.class);
    }

    public static MediaProtoJson getInstance() {
        return INSTANCE;
    }
}
