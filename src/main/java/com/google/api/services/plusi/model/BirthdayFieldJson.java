/*
 * Describes BirthdayField to the EsJson base: six field names go to the constructor, getValues
 * returns the six values in the same order, and newInstance supplies an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class BirthdayFieldJson extends EsJson {
    static final BirthdayFieldJson INSTANCE = new BirthdayFieldJson();

    private BirthdayFieldJson() {
        // MetadataJson comes right before "metadata", the one nested field; the other five names
        // are scalars.
        super(BirthdayField.class, "day", MetadataJson.class, "metadata", "month", "showYear",
                "value", "year");
    }

    @Override
    public final Object[] getValues(Object object) {
        BirthdayField instance = (BirthdayField) object;
        return new Object[] {
                instance.day, instance.metadata, instance.month, instance.showYear, instance.value,
                instance.year
        };
    }

    @Override
    public final Object newInstance() {
        return new BirthdayField();
    }

    public static BirthdayFieldJson getInstance() {
        return INSTANCE;
    }
}
