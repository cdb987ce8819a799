/*
 * Maps FaceDecorationParams with a singleton EsJson holding one plain field, type;
 * FaceDecorationFilterParamsJson names this converter for its params field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FaceDecorationParamsJson
    extends EsJson {
    static final FaceDecorationParamsJson INSTANCE = new FaceDecorationParamsJson();

    private FaceDecorationParamsJson() {
        super(FaceDecorationParams.class, new Object[] {
                    "type"
                });
    }

    public static FaceDecorationParamsJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the single type value; a null argument throws NullPointerException and another class
     * throws ClassCastException.
     */
    @Override
    public final Object[] getValues(Object value) {
        FaceDecorationParams obj = (FaceDecorationParams) value;
        return new Object[] {
            obj.type
        };
    }

    @Override
    public final Object newInstance() {
        return new FaceDecorationParams();
    }
}
