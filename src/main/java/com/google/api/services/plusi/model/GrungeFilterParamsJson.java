/*
 * One shared converter maps all nine GrungeFilterParams fields. newInstance yields an object with
 * every field null, and getValues returns the fields in name order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GrungeFilterParamsJson extends EsJson {
    static final GrungeFilterParamsJson INSTANCE = new GrungeFilterParamsJson();

    private GrungeFilterParamsJson() {
        // VectorParamsVector2Json appears twice, once before center and once before textureOffset,
        // the only two nested fields; the Float and Integer fields are listed bare.
        super(GrungeFilterParams.class, "brightness", VectorParamsVector2Json.class, "center", "contrast", "diameter", "saturation", "styleCurveIdx", "textureIdx", VectorParamsVector2Json.class, "textureOffset", "textureStrength");
    }

    @Override
    public final Object[] getValues(Object o) {
        GrungeFilterParams grungeFilterParams = (GrungeFilterParams) o;
        // Nine values, with center at index 1 and textureOffset at index 7, as in the super call.
        return new Object[]{grungeFilterParams.brightness, grungeFilterParams.center, grungeFilterParams.contrast, grungeFilterParams.diameter, grungeFilterParams.saturation, grungeFilterParams.styleCurveIdx, grungeFilterParams.textureIdx, grungeFilterParams.textureOffset, grungeFilterParams.textureStrength};
    }

    @Override
    public final Object newInstance() {
        return new GrungeFilterParams();
    }

    public static GrungeFilterParamsJson getInstance() {
        return INSTANCE;
    }
}
