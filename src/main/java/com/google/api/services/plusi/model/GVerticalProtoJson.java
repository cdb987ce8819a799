/*
 * Maps GVerticalProto to EsJson through the one name gvertical. getValues returns a one-element
 * array, and a single static instance serves all callers.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GVerticalProtoJson extends EsJson {
    static final GVerticalProtoJson INSTANCE = new GVerticalProtoJson();

    private GVerticalProtoJson() {
        super(GVerticalProto.class, "gvertical");
    }

    public final Object newInstance() {
        return new GVerticalProto();
    }

    /**
     * The cast and the field read happen in one expression, so a null obj throws at the field
     * read.
     */
    public final Object[] getValues(Object obj) {
        return new Object[] { ((GVerticalProto) obj).gvertical };
    }

    public static GVerticalProtoJson getInstance() {
        return INSTANCE;
    }
}
