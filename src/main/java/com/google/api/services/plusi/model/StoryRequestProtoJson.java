package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between StoryRequestProto and JSON, used through the single INSTANCE.
 */
public final class StoryRequestProtoJson extends EsJson<StoryRequestProto> {

    static final StoryRequestProtoJson INSTANCE = new StoryRequestProtoJson();

    private StoryRequestProtoJson() {
        super(StoryRequestProto.class);
    }

    public static StoryRequestProtoJson getInstance() {
        return INSTANCE;
    }
}
