/*
 * Serializes DataHistogram through a shared singleton; the three channel lists pass as plain
 * values, since no nested Json class comes before any of their names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataHistogramJson extends EsJson {
    static final DataHistogramJson INSTANCE = new DataHistogramJson();

    @Override
    public final Object[] getValues(Object object) {
        DataHistogram dataHistogram = (DataHistogram) object;
        // Blue, green, red: this follows the constructor's names, not the usual RGB order.
        return new Object[]{dataHistogram.blueData, dataHistogram.greenData, dataHistogram.redData};
    }

    @Override
    public final Object newInstance() {
        return new DataHistogram();
    }

    public static DataHistogramJson getInstance() {
        return INSTANCE;
    }

    private DataHistogramJson() {
        super(DataHistogram.class, "blueData", "greenData", "redData");
    }
}
