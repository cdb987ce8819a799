/*
 * Data holder bundling three separate responses: circles data, friend suggestions and member
 * suggestions.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoadBulkCircleDataResponse extends GenericJson {

    public LoadCirclesResponse circlesData;

    public GetFriendSuggestionsResponse friendSuggestions;

    public CircleMemberSuggestionsResponse memberSuggestions;
}
