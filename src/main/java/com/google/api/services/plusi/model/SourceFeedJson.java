package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SourceFeed and JSON, used through the single INSTANCE.
 */
public final class SourceFeedJson extends EsJson<SourceFeed> {

    static final SourceFeedJson INSTANCE = new SourceFeedJson();

    private SourceFeedJson() {
        super(SourceFeed.class);
    }

    public static SourceFeedJson getInstance() {
        return INSTANCE;
    }
}
