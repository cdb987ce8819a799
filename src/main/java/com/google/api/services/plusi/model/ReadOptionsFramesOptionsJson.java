/*
 * Converts ReadOptionsFramesOptions for JSON by naming maxExtraGaiaIds then maxFrames: getValues
 * returns the values in that order, and newInstance returns an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for ReadOptionsFramesOptions.
 */
public final class ReadOptionsFramesOptionsJson extends EsJson {
    static final ReadOptionsFramesOptionsJson INSTANCE = new ReadOptionsFramesOptionsJson();

    private ReadOptionsFramesOptionsJson() {
        super(ReadOptionsFramesOptions.class, "maxExtraGaiaIds", "maxFrames");
    }

    @Override
    public final Object[] getValues(Object object) {
        ReadOptionsFramesOptions options = (ReadOptionsFramesOptions) object;
        // The order must mirror the constructor's names, so maxExtraGaiaIds stays first, and unset
        // limits come out as null.
        return new Object[] { options.maxExtraGaiaIds, options.maxFrames };
    }

    @Override
    public final Object newInstance() {
        return new ReadOptionsFramesOptions();
    }

    public static ReadOptionsFramesOptionsJson getInstance() {
        return INSTANCE;
    }
}
