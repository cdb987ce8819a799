/*
 * Shared mapper for UpcomingBirthdaysResponse: the constructor names UpcomingBirthdayJson before
 * birthday for the list's element type. getValues returns the single list field, null when never
 * set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpcomingBirthdaysResponseJson
        extends EsJson {

    static final UpcomingBirthdaysResponseJson INSTANCE = new UpcomingBirthdaysResponseJson();

    private UpcomingBirthdaysResponseJson() {
        super(UpcomingBirthdaysResponse.class, UpcomingBirthdayJson.class,
                "birthday");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[] { ((UpcomingBirthdaysResponse) value).birthday
        };
    }

    @Override
    public final Object newInstance() {
        return new UpcomingBirthdaysResponse();
    }

    public static UpcomingBirthdaysResponseJson getInstance() {
        return INSTANCE;
    }

}
