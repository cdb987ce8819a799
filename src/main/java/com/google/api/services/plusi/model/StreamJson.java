package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Stream and JSON, used through the single INSTANCE.
 */
public final class StreamJson extends EsJson<Stream> {

    static final StreamJson INSTANCE = new StreamJson();

    private StreamJson() {
        super(Stream.class);
    }

    public static StreamJson getInstance() {
        return INSTANCE;
    }
}
