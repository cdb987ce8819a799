package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between HangoutData and JSON, used through the single INSTANCE.
 */
public final class HangoutDataJson extends EsJson<HangoutData> {

    static final HangoutDataJson INSTANCE = new HangoutDataJson();

    private HangoutDataJson() {
        super(HangoutData.class);
    }

    public static HangoutDataJson getInstance() {
        return INSTANCE;
    }
}
