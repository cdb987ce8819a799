/*
 * Shared mapper for UpcomingBirthday: six plain names with no nested Json classes.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpcomingBirthdayJson
        extends EsJson {

    static final UpcomingBirthdayJson INSTANCE = new UpcomingBirthdayJson();

    private UpcomingBirthdayJson() {
        super(UpcomingBirthday.class, "day", "month", "name", "obfuscatedGaiaId",
                "photoUrl", "timePeriod");
    }

    @Override
    public final Object[] getValues(Object value) {
        UpcomingBirthday obj = (UpcomingBirthday) value;
        return new Object[] { obj.day, obj.month, obj.name, obj.obfuscatedGaiaId, obj.photoUrl, obj.timePeriod
        };
    }

    @Override
    public final Object newInstance() {
        return new UpcomingBirthday();
    }

    public static UpcomingBirthdayJson getInstance() {
        return INSTANCE;
    }

}
