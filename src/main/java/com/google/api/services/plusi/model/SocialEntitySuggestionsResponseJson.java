/*
 * Single EsJson mapper for SocialEntitySuggestionsResponse, built once and returned by
 * getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SocialEntitySuggestionsResponseJson extends EsJson {
    static final SocialEntitySuggestionsResponseJson INSTANCE = new SocialEntitySuggestionsResponseJson();

    private SocialEntitySuggestionsResponseJson() {
        // "experimentNames" has no class before it, while SuggestedSquareJson pairs with the list
        // field "suggestion".
        super(SocialEntitySuggestionsResponse.class, "experimentNames", SuggestedSquareJson.class,
                "suggestion");
    }

    @Override
    public final Object[] getValues(Object object) {
        SocialEntitySuggestionsResponse instance = (SocialEntitySuggestionsResponse) object;
        return new Object[] { instance.experimentNames, instance.suggestion };
    }

    @Override
    public final Object newInstance() {
        // Returns a new empty response for the caller to fill; no instance is reused.
        return new SocialEntitySuggestionsResponse();
    }

    public static SocialEntitySuggestionsResponseJson getInstance() {
        return INSTANCE;
    }
}
