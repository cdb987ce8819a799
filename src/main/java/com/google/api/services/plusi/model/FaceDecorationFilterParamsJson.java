/*
 * Maps FaceDecorationFilterParams through a singleton EsJson; the descriptor pairs params with
 * FaceDecorationParamsJson.class, the converter whose only field is type.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FaceDecorationFilterParamsJson
    extends EsJson {
    static final FaceDecorationFilterParamsJson INSTANCE = new FaceDecorationFilterParamsJson();

    private FaceDecorationFilterParamsJson() {
        super(FaceDecorationFilterParams.class, new Object[] {
                    FaceDecorationParamsJson.class, "params"
                });
    }

    public static FaceDecorationFilterParamsJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns params as a one-element array; a null argument throws NullPointerException and
     * another class throws ClassCastException.
     */
    @Override
    public final Object[] getValues(Object value) {
        FaceDecorationFilterParams obj = (FaceDecorationFilterParams) value;
        return new Object[] {
            obj.params
        };
    }

    @Override
    public final Object newInstance() {
        return new FaceDecorationFilterParams();
    }
}
