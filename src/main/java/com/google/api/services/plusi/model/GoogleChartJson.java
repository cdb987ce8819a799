/*
 * One shared converter maps the three string fields of GoogleChart, with the constructor names and
 * the getValues entries in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GoogleChartJson extends EsJson {
    static final GoogleChartJson INSTANCE = new GoogleChartJson();

    /**
     * Private, so INSTANCE is the only instance and getInstance always returns it.
     */
    private GoogleChartJson() {
        super(GoogleChart.class, "description", "name", "url");
    }

    public static GoogleChartJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        GoogleChart googleChart = (GoogleChart) obj;
        return new Object[]{googleChart.description, googleChart.name, googleChart.url};
    }

    public final Object newInstance() {
        return new GoogleChart();
    }
}
