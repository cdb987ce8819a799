/*
 * Converts DeletePhotosResponse to and from JSON. It overrides getValues and newInstance directly
 * for this one type.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Maps DeletePhotosResponse; getValues returns the fields in the constructor's name order.
 */
public final class DeletePhotosResponseJson extends EsJson {
    static final DeletePhotosResponseJson INSTANCE = new DeletePhotosResponseJson();

    private DeletePhotosResponseJson() {
        super(DeletePhotosResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo",
                "kansasVersionInfo", "success");
    }

    @Override
    public final Object[] getValues(Object o) {
        // The class extends raw EsJson, so the argument arrives as Object; passing anything other
        // than a DeletePhotosResponse throws ClassCastException here.
        DeletePhotosResponse response = (DeletePhotosResponse) o;
        // Each array position must match the name list in the constructor, so adding a field means
        // adding it to both lists at the same index.
        return new Object[]{response.backendTrace, response.fbsVersionInfo, response.kansasVersionInfo,
                response.success};
    }

    @Override
    public final Object newInstance() {
        return new DeletePhotosResponse();
    }

    public static DeletePhotosResponseJson getInstance() {
        return INSTANCE;
    }
}
