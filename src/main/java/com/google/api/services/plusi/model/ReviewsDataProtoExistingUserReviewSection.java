/*
 * Data holder with four public fields; starRating is an Integer, so an unset value stays null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ReviewsDataProtoExistingUserReviewSection extends GenericJson {
    public String body;
    public String date;
    public Integer starRating;
    public String title;
}
