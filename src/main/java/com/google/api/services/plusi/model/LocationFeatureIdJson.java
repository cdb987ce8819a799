package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton converter for LocationFeatureId through EsJson. The constructor names cellId and
 * fprint as plain fields, getValues returns them in that order, newInstance gives the empty
 * object, and getInstance returns the one shared instance.
 */
public final class LocationFeatureIdJson extends EsJson {
    static final LocationFeatureIdJson INSTANCE = new LocationFeatureIdJson();

    @Override
    public final Object[] getValues(Object obj) {
        LocationFeatureId locationFeatureId = (LocationFeatureId) obj;
        return new Object[] { locationFeatureId.cellId, locationFeatureId.fprint };
    }

    @Override
    public final Object newInstance() {
        return new LocationFeatureId();
    }

    public static LocationFeatureIdJson getInstance() {
        return INSTANCE;
    }

    private LocationFeatureIdJson() {
        super(LocationFeatureId.class, "cellId", "fprint");
    }
}
