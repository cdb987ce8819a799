package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Classification and JSON, used through the single INSTANCE.
 */
public final class ClassificationJson extends EsJson<Classification> {

    static final ClassificationJson INSTANCE = new ClassificationJson();

    private ClassificationJson() {
        super(Classification.class);
    }

    public static ClassificationJson getInstance() {
        return INSTANCE;
    }
}
