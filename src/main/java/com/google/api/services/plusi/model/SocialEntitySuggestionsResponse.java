/*
 * Response holding a list of SuggestedSquare entries and an experimentNames string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SocialEntitySuggestionsResponse extends GenericJson {
    public String experimentNames;
    public List<SuggestedSquare> suggestion;
}
