/*
 * Describes BlackAndWhiteFilterParams to the EsJson base through one shared instance; the
 * constructor lists five field names and getValues returns their values position by position.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class BlackAndWhiteFilterParamsJson extends EsJson {
    static final BlackAndWhiteFilterParamsJson INSTANCE = new BlackAndWhiteFilterParamsJson();

    private BlackAndWhiteFilterParamsJson() {
        // All five names are Float scalars, so no Json class is placed between them; renaming or
        // reordering a name here without the same change in getValues would pair names with the
        // wrong values.
        super(BlackAndWhiteFilterParams.class, "brightness", "contrast", "grainSliderSoftness",
                "grainSliderStrength", "style");
    }

    @Override
    public final Object[] getValues(Object object) {
        BlackAndWhiteFilterParams instance = (BlackAndWhiteFilterParams) object;
        return new Object[] {
                instance.brightness, instance.contrast, instance.grainSliderSoftness,
                instance.grainSliderStrength, instance.style
        };
    }

    @Override
    public final Object newInstance() {
        return new BlackAndWhiteFilterParams();
    }

    public static BlackAndWhiteFilterParamsJson getInstance() {
        return INSTANCE;
    }
}
