/*
 * Maps DataRect32 for EsJson. Both corners are DataPoint32 objects, so the constructor list puts
 * DataPoint32Json.class ahead of each corner name, while getValues returns just the two corner
 * objects. The static block creates the shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataRect32Json extends EsJson {

    static final DataRect32Json INSTANCE;

    static {
        INSTANCE = new DataRect32Json();
    }

    public static DataRect32Json getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        Object rect = (DataRect32)obj;
        // lowerRight comes before upperLeft here, matching the constructor list, and the corners
        // are returned as whole objects rather than split into coordinates.
        Object values[] = new Object[2];
        values[0] = ((DataRect32) (rect)).lowerRight;
        values[1] = ((DataRect32) (rect)).upperLeft;
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DataRect32();
    }

    private DataRect32Json() {
        super(com.google.api.services.plusi.model.DataRect32.class, new Object[] {
            DataPoint32Json.class, "lowerRight", DataPoint32Json.class, "upperLeft"
        });
    }
}
