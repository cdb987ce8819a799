/*
 * Shared mapper for StreamItemInfo with three plain named fields and no nested Json classes.
 * getValues returns column, positionInColumn and superpost in the constructor's order, and
 * newInstance gives an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class StreamItemInfoJson
        extends EsJson {

    static final StreamItemInfoJson INSTANCE = new StreamItemInfoJson();

    private StreamItemInfoJson() {
        super(StreamItemInfo.class, "column", "positionInColumn", "superpost");
    }

    @Override
    public final Object[] getValues(Object value) {
        StreamItemInfo obj = (StreamItemInfo) value;
        return new Object[] { obj.column, obj.positionInColumn, obj.superpost
        };
    }

    @Override
    public final Object newInstance() {
        return new StreamItemInfo();
    }

    public static StreamItemInfoJson getInstance() {
        return INSTANCE;
    }

}
