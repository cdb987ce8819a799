package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Rating; converted by RatingJson.
 */
public final class Rating extends GenericJson {
}
