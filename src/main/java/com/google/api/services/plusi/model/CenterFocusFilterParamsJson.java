/*
 * Describes CenterFocusFilterParams to the EsJson base through one shared instance; getValues
 * returns five values in the same order as the constructor's names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CenterFocusFilterParamsJson extends EsJson {
    static final CenterFocusFilterParamsJson INSTANCE = new CenterFocusFilterParamsJson();

    private CenterFocusFilterParamsJson() {
        // Only center is nested, so VectorParamsVector2Json sits right before it; blurStyle comes
        // first to keep the same order that getValues returns.
        super(CenterFocusFilterParams.class, "blurStyle", VectorParamsVector2Json.class,
                "center", "centerBrightness", "filterStrength", "reverseVignette");
    }

    @Override
    public final Object[] getValues(Object object) {
        CenterFocusFilterParams instance = (CenterFocusFilterParams) object;
        return new Object[] {
                instance.blurStyle, instance.center, instance.centerBrightness,
                instance.filterStrength, instance.reverseVignette
        };
    }

    @Override
    public final Object newInstance() {
        return new CenterFocusFilterParams();
    }

    public static CenterFocusFilterParamsJson getInstance() {
        return INSTANCE;
    }
}
