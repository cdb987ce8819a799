/*
 * Converter for TimeEndpoint, reached through one shared INSTANCE. All three fields are plain,
 * with no nested converter. getValues returns hour, localizedstring and minute in the order the
 * constructor lists them. TimeIntervalJson uses this converter for both its begin and end
 * endpoints.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TimeEndpointJson extends EsJson {
    static final TimeEndpointJson INSTANCE = new TimeEndpointJson();

    private TimeEndpointJson() {
        super(TimeEndpoint.class, "hour", "localizedstring", "minute");
    }

    public static TimeEndpointJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        TimeEndpoint timeendpoint = (TimeEndpoint) value;
        return new Object[] { timeendpoint.hour, timeendpoint.localizedstring, timeendpoint.minute };
    }

    @Override
    public final Object newInstance() {
        return new TimeEndpoint();
    }
}
