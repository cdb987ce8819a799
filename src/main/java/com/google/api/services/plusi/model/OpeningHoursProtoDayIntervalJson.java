/*
 * Binds OpeningHoursProtoDayInterval to EsJson with one field, value. OpeningHoursProtoDayJson
 * names this class for the entries of its interval list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OpeningHoursProtoDayIntervalJson extends EsJson {
    static final OpeningHoursProtoDayIntervalJson INSTANCE = new OpeningHoursProtoDayIntervalJson();

    @Override
    public final Object[] getValues(Object obj) {
        // Returns a one-element array, since the constructor registers only the value field. An
        // obj of any other type fails the cast with ClassCastException.
        return new Object[]{((OpeningHoursProtoDayInterval) obj).value};
    }

    @Override
    public final Object newInstance() {
        return new OpeningHoursProtoDayInterval();
    }

    public static OpeningHoursProtoDayIntervalJson getInstance() {
        return INSTANCE;
    }

    private OpeningHoursProtoDayIntervalJson() {
        super(OpeningHoursProtoDayInterval.class, "value");
    }
}
