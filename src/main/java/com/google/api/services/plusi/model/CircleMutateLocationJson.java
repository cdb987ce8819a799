/*
 * Singleton EsJson mapper for CircleMutateLocation: the constructor names property, type and view,
 * and getValues returns those three strings in that order, so the value at each index belongs to
 * the name at the same index.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.CircleMutateLocation.
 */
public final class CircleMutateLocationJson extends EsJson {

    static final CircleMutateLocationJson INSTANCE = new CircleMutateLocationJson();

    @Override
    public final Object[] getValues(Object obj) {
        CircleMutateLocation m = (CircleMutateLocation) obj;
        return new Object[] {
              m.property, m.type, m.view
          };
    }

    @Override
    public final Object newInstance() {
        return new CircleMutateLocation();
    }

    public static CircleMutateLocationJson getInstance() {
        return INSTANCE;
    }

    private CircleMutateLocationJson() {
        super(CircleMutateLocation.class, "property", "type", "view");
    }
}
