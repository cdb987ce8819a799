/*
 * Maps FeatureHint through a singleton EsJson; CommonSegmentsJson.class precedes segments in the
 * descriptor, while type carries no marker.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FeatureHintJson extends EsJson {
    static final FeatureHintJson INSTANCE = new FeatureHintJson();

    private FeatureHintJson() {
        super(FeatureHint.class, new Object[] {
                    CommonSegmentsJson.class, "segments", "type"
                });
    }

    public static FeatureHintJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns segments then type in descriptor order; segments goes into the array as the same
     * object.
     */
    @Override
    public final Object[] getValues(Object value) {
        FeatureHint obj = (FeatureHint) value;
        return new Object[] {
            obj.segments, obj.type
        };
    }

    @Override
    public final Object newInstance() {
        return new FeatureHint();
    }
}
