/*
 * Singleton converter that describes RelativeDateInfo to the EsJson base: the constructor lists
 * the two field names, getValues reads the fields in that same order, and newInstance supplies an
 * empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RelativeDateInfoJson extends EsJson {
    static final RelativeDateInfoJson INSTANCE = new RelativeDateInfoJson();

    private RelativeDateInfoJson() {
        super(RelativeDateInfo.class, new Object[]{"quantity", "unit"});
    }

    @Override
    public final Object[] getValues(Object value) {
        // Any other type makes this cast throw ClassCastException, and a null value throws
        // NullPointerException on the field reads.
        RelativeDateInfo relativeDateInfo = (RelativeDateInfo) value;
        return new Object[]{relativeDateInfo.quantity, relativeDateInfo.unit};
    }

    @Override
    public final Object newInstance() {
        return new RelativeDateInfo();
    }

    public static RelativeDateInfoJson getInstance() {
        return INSTANCE;
    }
}
