/*
 * Describes Checkin to the EsJson base through one shared instance; getValues returns five values
 * in the constructor's order, and newInstance supplies an empty Checkin.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CheckinJson extends EsJson {
    static final CheckinJson INSTANCE = new CheckinJson();

    private CheckinJson() {
        // PlaceJson precedes "location", the only nested field.
        super(Checkin.class, "description", PlaceJson.class, "location", "name", "startDate",
                "url");
    }

    @Override
    public final Object[] getValues(Object object) {
        Checkin instance = (Checkin) object;
        return new Object[] {
                instance.description, instance.location, instance.name, instance.startDate,
                instance.url
        };
    }

    @Override
    public final Object newInstance() {
        return new Checkin();
    }

    public static CheckinJson getInstance() {
        return INSTANCE;
    }
}
