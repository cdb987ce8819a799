/*
 * Describes CelebritySuggestionsResponse to the EsJson base: the constructor lists four field
 * names, getValues returns their values in that order, and newInstance supplies an empty response
 * for the base to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CelebritySuggestionsResponseJson
        extends EsJson {
    static final CelebritySuggestionsResponseJson INSTANCE =
            new CelebritySuggestionsResponseJson();

    private CelebritySuggestionsResponseJson() {
        // Each list field gets the Json class of its element type placed before its name,
        // DataSuggestedCelebrityCategoryJson for category and DataSuggestedPersonJson for
        // previewCeleb; experimentNames and personalized are scalars and carry none.
        super(CelebritySuggestionsResponse.class,
                DataSuggestedCelebrityCategoryJson.class, "category",
                "experimentNames", "personalized", DataSuggestedPersonJson.class,
                "previewCeleb");
    }

    @Override
    public final Object[] getValues(Object object) {
        CelebritySuggestionsResponse instance = (CelebritySuggestionsResponse) object;
        return new Object[] {
                instance.category, instance.experimentNames, instance.personalized,
                instance.previewCeleb
        };
    }

    @Override
    public final Object newInstance() {
        return new CelebritySuggestionsResponse();
    }

    public static CelebritySuggestionsResponseJson getInstance() {
        return INSTANCE;
    }
}
