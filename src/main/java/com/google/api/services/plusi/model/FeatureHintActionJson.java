/*
 * Maps FeatureHintAction through a singleton EsJson listing featureHintType and type as plain
 * fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FeatureHintActionJson
    extends EsJson {
    static final FeatureHintActionJson INSTANCE = new FeatureHintActionJson();

    private FeatureHintActionJson() {
        super(FeatureHintAction.class, new Object[] {
                    "featureHintType", "type"
                });
    }

    public static FeatureHintActionJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns featureHintType then type, matching descriptor order; a null argument throws
     * NullPointerException.
     */
    @Override
    public final Object[] getValues(Object value) {
        FeatureHintAction obj = (FeatureHintAction) value;
        return new Object[] {
            obj.featureHintType, obj.type
        };
    }

    /**
     * Builds a fresh FeatureHintAction with both fields null.
     */
    @Override
    public final Object newInstance() {
        return new FeatureHintAction();
    }
}
