/*
 * Shared mapper for TileGrouping: the constructor lists targetUserId and type as plain names.
 * getValues returns them in that order, and newInstance gives an empty TileGrouping to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TileGroupingJson
        extends EsJson {

    static final TileGroupingJson INSTANCE = new TileGroupingJson();

    private TileGroupingJson() {
        super(TileGrouping.class, "targetUserId", "type");
    }

    @Override
    public final Object[] getValues(Object value) {
        TileGrouping obj = (TileGrouping) value;
        return new Object[] { obj.targetUserId, obj.type
        };
    }

    @Override
    public final Object newInstance() {
        return new TileGrouping();
    }

    public static TileGroupingJson getInstance() {
        return INSTANCE;
    }

}
