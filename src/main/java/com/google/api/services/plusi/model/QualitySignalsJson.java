/*
 * Converts QualitySignals for JSON through one shared instance that names only the score field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for QualitySignals.
 */
public final class QualitySignalsJson extends EsJson {
    static final QualitySignalsJson INSTANCE = new QualitySignalsJson();

    private QualitySignalsJson() {
        super(QualitySignals.class, "score");
    }

    @Override
    public final Object[] getValues(Object object) {
        // Returns a one-element array, and an unset score gives null there rather than 0.0.
        return new Object[] { ((QualitySignals) object).score };
    }

    @Override
    public final Object newInstance() {
        return new QualitySignals();
    }

    public static QualitySignalsJson getInstance() {
        return INSTANCE;
    }
}
