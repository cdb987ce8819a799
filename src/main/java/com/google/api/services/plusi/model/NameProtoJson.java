/*
 * Singleton EsJson descriptor for NameProto; all six fields are strings or a string list, so the
 * constructor passes only names, with no class tokens.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NameProtoJson extends EsJson {
    static final NameProtoJson INSTANCE = new NameProtoJson();

    private NameProtoJson() {
        super(NameProto.class, "flag", "language", "rawText", "routeDirection", "shortText",
                "text");
    }

    @Override
    public final Object[] getValues(Object value) {
        NameProto nameProto = (NameProto) value;
        // Order matches the constructor: flag, language, rawText, routeDirection, shortText, text;
        // keep both lists aligned when adding a field.
        return new Object[]{ nameProto.flag, nameProto.language, nameProto.rawText, nameProto.routeDirection, nameProto.shortText, nameProto.text };
    }

    @Override
    public final Object newInstance() {
        return new NameProto();
    }

    public static NameProtoJson getInstance() {
        return INSTANCE;
    }

}
