/*
 * Registers TitleProto with the EsJson base under one field, "linkedTitle", which is paired with
 * the PlacePageLinkJson mapper class, and exposes that field's value and fresh empty instances
 * through a single shared object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TitleProtoJson extends EsJson {
    static final TitleProtoJson INSTANCE = new TitleProtoJson();

    private TitleProtoJson() {
        super(TitleProto.class, PlacePageLinkJson.class, "linkedTitle");
    }

    @Override
    public final Object[] getValues(Object value) {
        TitleProto titleProto = (TitleProto) value;
        // Returns a one-slot array in the order of the names passed to super; a null linkedTitle
        // goes in as null.
        return new Object[]{titleProto.linkedTitle};
    }

    @Override
    public final Object newInstance() {
        return new TitleProto();
    }

    public static TitleProtoJson getInstance() {
        return INSTANCE;
    }
}
