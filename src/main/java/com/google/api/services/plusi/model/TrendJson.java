/*
 * Declares Trend's caption and direction to the EsJson base and reads them back in that same order
 * through one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TrendJson extends EsJson {
    static final TrendJson INSTANCE = new TrendJson();

    private TrendJson() {
        super(Trend.class, "caption", "direction");
    }

    @Override
    public final Object[] getValues(Object value) {
        Trend trend = (Trend) value;
        // The slot order, caption then direction, follows the names passed to super.
        return new Object[]{trend.caption, trend.direction};
    }

    @Override
    public final Object newInstance() {
        return new Trend();
    }

    public static TrendJson getInstance() {
        return INSTANCE;
    }
}
