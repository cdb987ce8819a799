/*
 * Supplies one shared converter for UpcomingEventsRequest, built when the class loads and returned
 * by getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for UpcomingEventsRequest.
 */
public final class UpcomingEventsRequestJson extends EsJson<UpcomingEventsRequest> {

    static final UpcomingEventsRequestJson INSTANCE = new UpcomingEventsRequestJson();

    public static UpcomingEventsRequestJson getInstance() {
        return INSTANCE;
    }

    private UpcomingEventsRequestJson() {
        // commonFields goes through ApiaryFieldsJson; enableTracing and fbsVersionInfo are listed
        // by name alone.
        super(UpcomingEventsRequest.class, ApiaryFieldsJson.class, "commonFields",
                "enableTracing", "fbsVersionInfo");
    }
}
