/*
 * Converts CreateAutoAwesomeResponse with hand-written getValues and newInstance. backendTrace
 * goes through TraceRecordsJson, while fbsVersionInfo and success have no converter class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Maps CreateAutoAwesomeResponse; getValues returns the fields in the constructor's name order.
 */
public final class CreateAutoAwesomeResponseJson extends EsJson {
    static final CreateAutoAwesomeResponseJson INSTANCE = new CreateAutoAwesomeResponseJson();

    private CreateAutoAwesomeResponseJson() {
        super(CreateAutoAwesomeResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "success");
    }

    @Override
    public final Object[] getValues(Object o) {
        // An argument that is not a CreateAutoAwesomeResponse fails here with ClassCastException.
        CreateAutoAwesomeResponse response = (CreateAutoAwesomeResponse) o;
        // A field added to the model must go both here and into the constructor list, at the same
        // position.
        return new Object[]{response.backendTrace, response.fbsVersionInfo, response.success};
    }

    @Override
    public final Object newInstance() {
        return new CreateAutoAwesomeResponse();
    }

    public static CreateAutoAwesomeResponseJson getInstance() {
        return INSTANCE;
    }
}
