/*
 * Binds GetCelebritySuggestionsResponse to JSON through one shared INSTANCE; the constructor names
 * six fields, three of them (backendTrace, category, previewCeleb) preceded by the binding class
 * for their values, and getValues hands back the six values in that same order. newInstance
 * supplies the empty response to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton JSON binding for GetCelebritySuggestionsResponse.
 */
public final class GetCelebritySuggestionsResponseJson extends EsJson {
    static final GetCelebritySuggestionsResponseJson INSTANCE =
            new GetCelebritySuggestionsResponseJson();

    private GetCelebritySuggestionsResponseJson() {
        // Nested objects and list elements name their binding class just before the field name.
        super(GetCelebritySuggestionsResponse.class, TraceRecordsJson.class, "backendTrace",
                DataSuggestedCelebrityCategoryJson.class, "category", "experimentNames",
                "fbsVersionInfo", "personalized", DataSuggestedPersonJson.class, "previewCeleb");
    }

    @Override
    public final Object[] getValues(Object object) {
        GetCelebritySuggestionsResponse instance = (GetCelebritySuggestionsResponse) object;
        // Six values, one per field name, in the order given to super; the class arguments take no
        // slot here.
        return new Object[] {
                instance.backendTrace, instance.category, instance.experimentNames,
                instance.fbsVersionInfo, instance.personalized, instance.previewCeleb
        };
    }

    @Override
    public final Object newInstance() {
        return new GetCelebritySuggestionsResponse();
    }

    public static GetCelebritySuggestionsResponseJson getInstance() {
        return INSTANCE;
    }
}
