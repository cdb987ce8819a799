/*
 * EsJson description of VintageFilterParams; only textureOffset gets a Json class,
 * VectorParamsVector2Json, and getValues returns all eight values in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class VintageFilterParamsJson extends EsJson {
    static final VintageFilterParamsJson INSTANCE = new VintageFilterParamsJson();

    private VintageFilterParamsJson() {
        super(VintageFilterParams.class, "brightness", "saturation", "styleCurveIdx",
                "styleCurveStrength", "textureIdx", VectorParamsVector2Json.class,
                "textureOffset", "textureStrength", "vignette");
    }

    public static VintageFilterParamsJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        // Returns a new empty model on each call, so callers never share one.
        return new VintageFilterParams();
    }

    @Override
    public final Object[] getValues(Object obj) {
        VintageFilterParams vintagefilterparams = (VintageFilterParams)obj;
        // Positions match the names: index 0 is brightness, index 5 is textureOffset and index 7
        // is vignette. A null obj throws NullPointerException at the first read.
        return (new Object[] {
            vintagefilterparams.brightness, vintagefilterparams.saturation, vintagefilterparams.styleCurveIdx, vintagefilterparams.styleCurveStrength, vintagefilterparams.textureIdx, vintagefilterparams.textureOffset, vintagefilterparams.textureStrength, vintagefilterparams.vignette
        });
    }
}
