/*
 * JSON model for an existing user review section: title, body and date text, plus an Integer
 * starRating that stays null if absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageReviewsdataprotoExistinguserreviewsection extends GenericJson {
    @Key
    public String body;
    @Key
    public String date;
    @Key
    public String kind;
    @Key
    public Integer starRating;
    @Key
    public String title;
}
