/*
 * Binds DeleteEventResponse to the EsJson base through one shared instance: the constructor
 * registers the field names, newInstance makes an empty object, and getValues returns its fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DeleteEventResponseJson extends EsJson {
    static final DeleteEventResponseJson INSTANCE = new DeleteEventResponseJson();

    @Override
    public final Object[] getValues(Object obj) {
        DeleteEventResponse deleteEventResponse = (DeleteEventResponse) obj;
        // The order here must match the names passed to super below; an argument of another type
        // throws ClassCastException.
        return new Object[]{deleteEventResponse.backendTrace, deleteEventResponse.eventId, deleteEventResponse.fbsVersionInfo};
    }

    @Override
    public final Object newInstance() {
        return new DeleteEventResponse();
    }

    public static DeleteEventResponseJson getInstance() {
        return INSTANCE;
    }

    private DeleteEventResponseJson() {
        super(DeleteEventResponse.class, TraceRecordsJson.class, "backendTrace", "eventId", "fbsVersionInfo");
    }
}
