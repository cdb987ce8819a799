package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between FieldRequestOptions and JSON, used through the single INSTANCE.
 */
public final class FieldRequestOptionsJson extends EsJson<FieldRequestOptions> {

    static final FieldRequestOptionsJson INSTANCE = new FieldRequestOptionsJson();

    private FieldRequestOptionsJson() {
        super(FieldRequestOptions.class);
    }

    public static FieldRequestOptionsJson getInstance() {
        return INSTANCE;
    }
}
