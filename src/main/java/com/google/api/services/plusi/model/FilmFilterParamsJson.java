/*
 * Descriptor for FilmFilterParams; all six fields are plain numbers, so the constructor lists only
 * names, with no descriptor classes or markers between them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FilmFilterParamsJson extends EsJson {
    static final FilmFilterParamsJson INSTANCE = new FilmFilterParamsJson();

    private FilmFilterParamsJson() {
        super(FilmFilterParams.class, "blurStrength", "brightness", "saturation", "styleCurveIdx", "styleStrength",
                "vignetteStrength");
    }

    public static FilmFilterParamsJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new FilmFilterParams();
    }

    @Override
    public final Object[] getValues(Object obj) {
        FilmFilterParams filmFilterParams = (FilmFilterParams) obj;
        // Returns the six values in the constructor's alphabetical order, blurStrength first and
        // vignetteStrength last.
        return new Object[]{filmFilterParams.blurStrength, filmFilterParams.brightness, filmFilterParams.saturation,
                filmFilterParams.styleCurveIdx, filmFilterParams.styleStrength, filmFilterParams.vignetteStrength};
    }
}
