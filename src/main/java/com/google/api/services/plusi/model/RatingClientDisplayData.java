/*
 * Holds one rendered rating text string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RatingClientDisplayData extends GenericJson {

    public String renderedRatingText;

}
