/*
 * Declares UpdateEventRequest to the EsJson base: four field names, with ApiaryFieldsJson paired
 * to "commonFields" and PlusEventJson paired to "event". getValues reads the same fields in the
 * same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateEventRequestJson extends EsJson {
    static final UpdateEventRequestJson INSTANCE = new UpdateEventRequestJson();

    private UpdateEventRequestJson() {
        // "enableTracing" and "fbsVersionInfo" are plain names with no mapper class.
        super(UpdateEventRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", PlusEventJson.class, "event", "fbsVersionInfo");
    }

    @Override
    public final Object[] getValues(Object value) {
        UpdateEventRequest updateEventRequest = (UpdateEventRequest) value;
        // The order is commonFields, enableTracing, event, fbsVersionInfo, matching super.
        return new Object[]{updateEventRequest.commonFields, updateEventRequest.enableTracing, updateEventRequest.event, updateEventRequest.fbsVersionInfo};
    }

    @Override
    public final Object newInstance() {
        return new UpdateEventRequest();
    }

    public static UpdateEventRequestJson getInstance() {
        return INSTANCE;
    }
}
