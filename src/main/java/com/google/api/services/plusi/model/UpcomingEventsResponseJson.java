/*
 * Shared mapper for UpcomingEventsResponse. Both list fields name PlusEventJson before their
 * names, and getValues returns deprecated2 then upcoming to match that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpcomingEventsResponseJson
        extends EsJson {

    static final UpcomingEventsResponseJson INSTANCE = new UpcomingEventsResponseJson();

    private UpcomingEventsResponseJson() {
        super(UpcomingEventsResponse.class, PlusEventJson.class, "deprecated2",
                PlusEventJson.class, "upcoming");
    }

    @Override
    public final Object[] getValues(Object value) {
        UpcomingEventsResponse obj = (UpcomingEventsResponse) value;
        return new Object[] { obj.deprecated2, obj.upcoming
        };
    }

    @Override
    public final Object newInstance() {
        // newInstance hands back an empty response whose lists are null, not empty.
        return new UpcomingEventsResponse();
    }

    public static UpcomingEventsResponseJson getInstance() {
        return INSTANCE;
    }

}
