/*
 * Shared mapper for StraightenFilterParams: angle is a plain named value, while cropMaxs and
 * cropMins each carry VectorParamsVector2Json for their nested object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class StraightenFilterParamsJson
        extends EsJson {

    static final StraightenFilterParamsJson INSTANCE = new StraightenFilterParamsJson();

    private StraightenFilterParamsJson() {
        super(StraightenFilterParams.class, "angle", VectorParamsVector2Json.class,
                "cropMaxs", VectorParamsVector2Json.class, "cropMins");
    }

    @Override
    public final Object[] getValues(Object value) {
        StraightenFilterParams obj = (StraightenFilterParams) value;
        // Keep this order matching the constructor: angle, cropMaxs, cropMins.
        return new Object[] { obj.angle, obj.cropMaxs, obj.cropMins
        };
    }

    @Override
    public final Object newInstance() {
        return new StraightenFilterParams();
    }

    public static StraightenFilterParamsJson getInstance() {
        return INSTANCE;
    }

}
