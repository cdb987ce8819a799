package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LiveMapsPPEvent and JSON, used through the single INSTANCE.
 */
public final class LiveMapsPPEventJson extends EsJson<LiveMapsPPEvent> {

    static final LiveMapsPPEventJson INSTANCE = new LiveMapsPPEventJson();

    private LiveMapsPPEventJson() {
        super(LiveMapsPPEvent.class);
    }

    public static LiveMapsPPEventJson getInstance() {
        return INSTANCE;
    }
}
