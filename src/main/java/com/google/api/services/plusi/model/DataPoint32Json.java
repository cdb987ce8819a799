/*
 * Maps DataPoint32 for EsJson with the names x and y, an empty-object factory and a two-slot read.
 * One instance, created when the class loads, is shared through getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataPoint32Json extends EsJson {

    static final DataPoint32Json INSTANCE;

    static {
        INSTANCE = new DataPoint32Json();
    }

    public static DataPoint32Json getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        Object point = (DataPoint32)obj;
        // For a point with x 3 and y 7 the result is {3L, 7L}; an unset coordinate yields null in
        // its slot.
        Object values[] = new Object[2];
        values[0] = ((DataPoint32) (point)).x;
        values[1] = ((DataPoint32) (point)).y;
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DataPoint32();
    }

    private DataPoint32Json() {
        super(com.google.api.services.plusi.model.DataPoint32.class, new String[] {
            "x", "y"
        });
    }
}
