/*
 * Shared JSON mapper for LoadBulkCircleDataResponse. Every one of its three fields is itself a
 * response object, so each name is preceded by that response's mapper class. getValues returns the
 * three in the same order; newInstance creates a blank bundle; getInstance returns the static
 * instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoadBulkCircleDataResponseJson extends EsJson {

    static final LoadBulkCircleDataResponseJson INSTANCE = new LoadBulkCircleDataResponseJson();

    private LoadBulkCircleDataResponseJson() {
        // LoadCirclesResponseJson, defined in this package, maps circlesData; the other two mapper
        // classes cover the suggestion responses.
        super(LoadBulkCircleDataResponse.class, LoadCirclesResponseJson.class, "circlesData",
                GetFriendSuggestionsResponseJson.class, "friendSuggestions", CircleMemberSuggestionsResponseJson.class,
                "memberSuggestions");
    }

    @Override
    public final Object[] getValues(Object object) {
        LoadBulkCircleDataResponse response = (LoadBulkCircleDataResponse) object;
        // Any part the server omitted stays null in its slot.
        return new Object[] { response.circlesData, response.friendSuggestions, response.memberSuggestions };
    }

    @Override
    public final Object newInstance() {
        return new LoadBulkCircleDataResponse();
    }

    public static LoadBulkCircleDataResponseJson getInstance() {
        return INSTANCE;
    }
}
