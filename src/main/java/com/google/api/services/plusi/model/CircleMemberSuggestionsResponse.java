package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of CircleMemberSuggestionsResponse; converted by CircleMemberSuggestionsResponseJson.
 */
public final class CircleMemberSuggestionsResponse extends GenericJson {
}
