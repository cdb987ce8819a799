/*
 * Maps IndoorProtoLevel through EsJson; the id field goes to FeatureIdProtoJson while number is a
 * plain value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class IndoorProtoLevelJson extends EsJson {
    static final IndoorProtoLevelJson INSTANCE = new IndoorProtoLevelJson();

    private IndoorProtoLevelJson() {
        super(IndoorProtoLevel.class, FeatureIdProtoJson.class, "id", "number");
    }

    @Override
    public final Object newInstance() {
        return new IndoorProtoLevel();
    }

    @Override
    public final Object[] getValues(Object o) {
        IndoorProtoLevel indoorProto = (IndoorProtoLevel) o;
        // Values come back as id then number, the same order as the names given to the superclass
        // constructor.
        return new Object[]{indoorProto.id, indoorProto.number};
    }

    public static IndoorProtoLevelJson getInstance() {
        return INSTANCE;
    }
}
