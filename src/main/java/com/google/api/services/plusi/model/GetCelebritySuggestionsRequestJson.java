/*
 * Binds GetCelebritySuggestionsRequest to JSON through one shared INSTANCE: the constructor lists
 * the field names in order, getValues returns the field values in that same order, and newInstance
 * gives an empty request to fill when reading.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton JSON binding for GetCelebritySuggestionsRequest.
 */
public final class GetCelebritySuggestionsRequestJson extends EsJson {
    static final GetCelebritySuggestionsRequestJson INSTANCE =
            new GetCelebritySuggestionsRequestJson();

    private GetCelebritySuggestionsRequestJson() {
        // commonFields names its binding class; the Boolean, String and Integer fields are plain.
        super(GetCelebritySuggestionsRequest.class, ApiaryFieldsJson.class, "commonFields",
                "enableTracing", "fbsVersionInfo", "maxPerCategory");
    }

    @Override
    public final Object[] getValues(Object object) {
        // Any other type throws ClassCastException here.
        GetCelebritySuggestionsRequest instance = (GetCelebritySuggestionsRequest) object;
        // Entries follow the order of the names passed to super, so the two lists must change
        // together.
        return new Object[] {
                instance.commonFields, instance.enableTracing, instance.fbsVersionInfo,
                instance.maxPerCategory
        };
    }

    @Override
    public final Object newInstance() {
        return new GetCelebritySuggestionsRequest();
    }

    public static GetCelebritySuggestionsRequestJson getInstance() {
        return INSTANCE;
    }
}
