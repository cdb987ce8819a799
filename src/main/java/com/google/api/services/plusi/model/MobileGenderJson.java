/*
 * Single shared converter for MobileGender: the constructor registers its one plain field, type,
 * and getValues returns it in a one-element array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MobileGenderJson extends EsJson {
    static final MobileGenderJson INSTANCE = new MobileGenderJson();

    @Override
    public final Object[] getValues(Object obj) {
        // The cast throws ClassCastException if obj is not a MobileGender.
        return new Object[] { ((MobileGender) obj).type };
    }

    @Override
    public final Object newInstance() {
        return new MobileGender();
    }

    public static MobileGenderJson getInstance() {
        return INSTANCE;
    }

    private MobileGenderJson() {
        super(MobileGender.class, "type");
    }
}
