/*
 * Histogram of counts for each star level from one to five, one Integer per level, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FiveStarRatingsHistogram extends GenericJson {

    public Integer numFiveStars;

    public Integer numFourStars;

    public Integer numOneStars;

    public Integer numThreeStars;

    public Integer numTwoStars;

}
