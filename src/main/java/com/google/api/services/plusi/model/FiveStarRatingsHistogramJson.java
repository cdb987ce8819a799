/*
 * Descriptor for FiveStarRatingsHistogram, whose five Integer counts are registered by name alone.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FiveStarRatingsHistogramJson extends EsJson {
    static final FiveStarRatingsHistogramJson INSTANCE = new FiveStarRatingsHistogramJson();

    private FiveStarRatingsHistogramJson() {
        // Names run alphabetically, not by star level: five, four, one, three, two.
        super(FiveStarRatingsHistogram.class, "numFiveStars", "numFourStars", "numOneStars", "numThreeStars",
                "numTwoStars");
    }

    public static FiveStarRatingsHistogramJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new FiveStarRatingsHistogram();
    }

    @Override
    public final Object[] getValues(Object obj) {
        FiveStarRatingsHistogram fiveStarRatingsHistogram = (FiveStarRatingsHistogram) obj;
        // The array follows the same alphabetical order, so index 0 holds the five-star count and
        // index 4 the two-star count, not the levels in ascending order.
        return new Object[]{fiveStarRatingsHistogram.numFiveStars, fiveStarRatingsHistogram.numFourStars,
                fiveStarRatingsHistogram.numOneStars, fiveStarRatingsHistogram.numThreeStars,
                fiveStarRatingsHistogram.numTwoStars};
    }
}
