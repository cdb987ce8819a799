package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between HangoutStartContext and JSON, used through the single INSTANCE.
 */
public final class HangoutStartContextJson extends EsJson<HangoutStartContext> {

    static final HangoutStartContextJson INSTANCE = new HangoutStartContextJson();

    private HangoutStartContextJson() {
        super(HangoutStartContext.class);
    }

    public static HangoutStartContextJson getInstance() {
        return INSTANCE;
    }
}
