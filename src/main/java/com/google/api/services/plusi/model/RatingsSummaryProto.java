/*
 * Wraps a single FiveStarRatingsHistogram, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RatingsSummaryProto extends GenericJson
{
    public FiveStarRatingsHistogram fiveStarRatingsHistogram;
}
