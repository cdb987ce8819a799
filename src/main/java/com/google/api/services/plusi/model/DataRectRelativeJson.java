/*
 * Maps DataRectRelative for EsJson using four edge names, a blank-object factory and a four-slot
 * ordered read. getInstance returns the instance made in the static block.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataRectRelativeJson extends EsJson {

    static final DataRectRelativeJson INSTANCE;

    static {
        INSTANCE = new DataRectRelativeJson();
    }

    public static DataRectRelativeJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        Object relative = (DataRectRelative)obj;
        // Slots follow the alphabetical name list, bottom, left, right, top, not the usual
        // top-left order. A rect with top 0.1, bottom 0.9 and nothing else yields {0.9, null,
        // null, 0.1}.
        Object values[] = new Object[4];
        values[0] = ((DataRectRelative) (relative)).bottom;
        values[1] = ((DataRectRelative) (relative)).left;
        values[2] = ((DataRectRelative) (relative)).right;
        values[3] = ((DataRectRelative) (relative)).top;
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DataRectRelative();
    }

    private DataRectRelativeJson() {
        super(com.google.api.services.plusi.model.DataRectRelative.class, new String[] {
            "bottom", "left", "right", "top"
        });
    }
}
