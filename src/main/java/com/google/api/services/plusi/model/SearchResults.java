package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SearchResults; converted by SearchResultsJson.
 */
public final class SearchResults extends GenericJson {
}
