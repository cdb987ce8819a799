/*
 * Converts AttributeProto, whose single field value nests a canonical value, by naming that
 * value's converter class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between AttributeProto and JSON, used through the single INSTANCE.
 */
public final class AttributeProtoJson extends EsJson<AttributeProto> {

    static final AttributeProtoJson INSTANCE = new AttributeProtoJson();

    private AttributeProtoJson() {
        // The converter class comes just before the name value, the same pairing the canonical
        // value converter uses.
        super(AttributeProto.class,
            AttributeProtoCanonicalValueJson.class, "value");
    }

    public static AttributeProtoJson getInstance() {
        return INSTANCE;
    }
}
