package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between CircleFilter and JSON, used through the single INSTANCE.
 */
public final class CircleFilterJson extends EsJson<CircleFilter> {

    static final CircleFilterJson INSTANCE = new CircleFilterJson();

    private CircleFilterJson() {
        super(CircleFilter.class);
    }

    public static CircleFilterJson getInstance() {
        return INSTANCE;
    }
}
