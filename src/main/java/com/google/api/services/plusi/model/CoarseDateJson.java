/*
 * Serializes CoarseDate through one shared instance covering day, deprecatedDisplayDate, month and
 * year.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CoarseDateJson extends EsJson {
    static final CoarseDateJson INSTANCE = new CoarseDateJson();

    private CoarseDateJson() {
        super(CoarseDate.class, "day", "deprecatedDisplayDate", "month", "year");
    }

    @Override
    public final Object[] getValues(Object obj) {
        CoarseDate coarseDate = (CoarseDate) obj;
        // Each part comes back as stored, so an unset day or month stays null instead of being
        // filled in.
        return new Object[]{coarseDate.day, coarseDate.deprecatedDisplayDate, coarseDate.month, coarseDate.year};
    }

    @Override
    public final Object newInstance() {
        return new CoarseDate();
    }

    public static CoarseDateJson getInstance() {
        return INSTANCE;
    }
}
