/*
 * Maps DataViewerCircles to JSON with a single field, circle, whose list items go with
 * DataCircleDataJson. getValues returns a one-element array that holds the list reference itself.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataViewerCirclesJson extends EsJson {
    static final DataViewerCirclesJson INSTANCE = new DataViewerCirclesJson();

    private DataViewerCirclesJson() {
        super(DataViewerCircles.class, DataCircleDataJson.class, "circle");
    }

    @Override
    public final Object[] getValues(Object object) {
        DataViewerCircles dataViewerCircles = (DataViewerCircles) object;
        // A null circle list yields a one-element array holding null.
        return new Object[] {
            dataViewerCircles.circle,
        };
    }

    @Override
    public final Object newInstance() {
        return new DataViewerCircles();
    }

    public static DataViewerCirclesJson getInstance() {
        return INSTANCE;
    }
}
