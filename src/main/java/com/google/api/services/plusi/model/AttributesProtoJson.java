/*
 * Converts AttributesProto to and from its one list field using a single shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AttributesProtoJson extends EsJson {
    static final AttributesProtoJson INSTANCE = new AttributesProtoJson();

    private AttributesProtoJson() {
        // AttributeProtoJson precedes "attribute", naming the converter for the list's
        // AttributeProto items.
        super(AttributesProto.class, AttributeProtoJson.class, "attribute");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[]{((AttributesProto) value).attribute};
    }

    public static AttributesProtoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new AttributesProto();
    }
}
