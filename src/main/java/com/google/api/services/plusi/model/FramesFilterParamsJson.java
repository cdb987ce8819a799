/*
 * Descriptor for FramesFilterParams, listing its four scalar fields by name with no nested
 * descriptors.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FramesFilterParamsJson extends EsJson {
    static final FramesFilterParamsJson INSTANCE = new FramesFilterParamsJson();

    private FramesFilterParamsJson() {
        super(FramesFilterParams.class, "borderSize", "borderType", "colorize", "flipMode");
    }

    public static FramesFilterParamsJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new FramesFilterParams();
    }

    @Override
    public final Object[] getValues(Object obj) {
        FramesFilterParams framesFilterParams = (FramesFilterParams) obj;
        // Four values in alphabetical name order, borderSize through flipMode; a null obj throws
        // at the first field read.
        return new Object[]{framesFilterParams.borderSize, framesFilterParams.borderType, framesFilterParams.colorize,
                framesFilterParams.flipMode};
    }
}
