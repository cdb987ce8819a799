/*
 * Maps PlusOneRequest to and from JSON through one shared instance. newInstance supplies a fresh
 * request, and getValues reads its six fields out.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link PlusOneRequest}.
 */
public final class PlusOneRequestJson extends EsJson {
    static final PlusOneRequestJson INSTANCE = new PlusOneRequestJson();

    @Override
    public final Object[] getValues(Object o) {
        PlusOneRequest r = (PlusOneRequest) o;
        // The values follow the order of the names passed to the super constructor, so
        // commonFields comes first, matching the place of ApiaryFieldsJson before its name.
        return new Object[] {
                r.commonFields, r.enableTracing, r.fbsVersionInfo, r.isPlusone, r.itemId, r.type
        };
    }

    @Override
    public final Object newInstance() {
        return new PlusOneRequest();
    }

    private PlusOneRequestJson() {
        super(PlusOneRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
                "fbsVersionInfo", "isPlusone", "itemId", "type");
    }

    public static PlusOneRequestJson getInstance() {
        return INSTANCE;
    }
}
