/*
 * Maps EventTime through a singleton EsJson whose descriptor puts JSON_STRING before offsetMs and
 * timeMs, the two Long fields, and leaves timezone unmarked.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EventTimeJson
    extends EsJson {
    static final EventTimeJson INSTANCE = new EventTimeJson();

    private EventTimeJson() {
        super(EventTime.class, new Object[] {
                    JSON_STRING, "offsetMs", JSON_STRING, "timeMs", "timezone"
                });
    }

    public static EventTimeJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns offsetMs, timeMs and timezone in the same order the constructor names them.
     */
    @Override
    public final Object[] getValues(Object value) {
        EventTime obj = (EventTime) value;
        return new Object[] {
            obj.offsetMs, obj.timeMs, obj.timezone
        };
    }

    @Override
    public final Object newInstance() {
        return new EventTime();
    }
}
