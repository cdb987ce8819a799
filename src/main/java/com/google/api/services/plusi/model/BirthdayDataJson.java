/*
 * Describes BirthdayData to the EsJson base through a single shared instance; getValues returns
 * person then year, matching the names given to the constructor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class BirthdayDataJson extends EsJson {
    static final BirthdayDataJson INSTANCE = new BirthdayDataJson();

    private BirthdayDataJson() {
        // CommonPersonJson sits before "person" because that field holds a nested CommonPerson;
        // "year" is a plain Integer and takes none.
        super(BirthdayData.class, CommonPersonJson.class, "person", "year");
    }

    @Override
    public final Object[] getValues(Object object) {
        BirthdayData instance = (BirthdayData) object;
        return new Object[] { instance.person, instance.year };
    }

    @Override
    public final Object newInstance() {
        return new BirthdayData();
    }

    public static BirthdayDataJson getInstance() {
        return INSTANCE;
    }
}
