package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of a review of a place: the place's name and the review's text.
 */
public final class PlaceReview extends GenericJson {
    public String name;
    public String reviewBody;
}
