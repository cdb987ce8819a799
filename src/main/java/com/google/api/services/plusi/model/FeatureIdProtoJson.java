/*
 * Maps FeatureIdProto through a singleton EsJson whose descriptor puts JSON_STRING before both
 * BigInteger fields, cellId and fprint.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FeatureIdProtoJson
    extends EsJson {
    static final FeatureIdProtoJson INSTANCE = new FeatureIdProtoJson();

    private FeatureIdProtoJson() {
        super(FeatureIdProto.class, new Object[] {
                    JSON_STRING, "cellId", JSON_STRING, "fprint"
                });
    }

    public static FeatureIdProtoJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns cellId then fprint in descriptor order; an argument of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public final Object[] getValues(Object value) {
        FeatureIdProto obj = (FeatureIdProto) value;
        return new Object[] {
            obj.cellId, obj.fprint
        };
    }

    /**
     * Each call gives a new FeatureIdProto whose two fields are null.
     */
    @Override
    public final Object newInstance() {
        return new FeatureIdProto();
    }
}
