/*
 * Maps IndoorProto through EsJson, using IndoorProtoLevelJson for each element of its level list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class IndoorProtoJson extends EsJson {
    static final IndoorProtoJson INSTANCE = new IndoorProtoJson();

    private IndoorProtoJson() {
        super(IndoorProto.class, IndoorProtoLevelJson.class, "level");
    }

    @Override
    public final Object newInstance() {
        return new IndoorProto();
    }

    @Override
    public final Object[] getValues(Object o) {
        // The cast throws ClassCastException if anything other than an IndoorProto is passed.
        return new Object[]{((IndoorProto) o).level};
    }

    public static IndoorProtoJson getInstance() {
        return INSTANCE;
    }
}
