/*
 * Converter for TiltShiftFilterParams, reached through one shared INSTANCE. The constructor names
 * the nine fields alphabetically, and getValues returns them in that same order. newInstance
 * yields an object with every setting null until filled.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TiltShiftFilterParamsJson extends EsJson {
    static final TiltShiftFilterParamsJson INSTANCE = new TiltShiftFilterParamsJson();

    private TiltShiftFilterParamsJson() {
        // Only center has a nested converter, VectorParamsVector2Json; the other eight names are
        // plain Float fields with no class before them.
        super(TiltShiftFilterParams.class, "blend", "blurStyle", VectorParamsVector2Json.class, "center", "diameterX",
                "diameterY", "filterStrength", "linear", "reverseVignette", "rotation");
    }

    public static TiltShiftFilterParamsJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        TiltShiftFilterParams tiltshiftfilterparams = (TiltShiftFilterParams) value;
        // Nine entries, from blend through rotation, each aligned with its name in the constructor
        // list.
        return new Object[] { tiltshiftfilterparams.blend, tiltshiftfilterparams.blurStyle, tiltshiftfilterparams.center,
                tiltshiftfilterparams.diameterX, tiltshiftfilterparams.diameterY, tiltshiftfilterparams.filterStrength,
                tiltshiftfilterparams.linear, tiltshiftfilterparams.reverseVignette, tiltshiftfilterparams.rotation };
    }

    @Override
    public final Object newInstance() {
        return new TiltShiftFilterParams();
    }
}
