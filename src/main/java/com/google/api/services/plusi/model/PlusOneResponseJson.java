/*
 * Maps PlusOneResponse to and from JSON through one shared instance. getValues reads four fields,
 * and newInstance creates a fresh response.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link PlusOneResponse}.
 */
public final class PlusOneResponseJson extends EsJson {
    static final PlusOneResponseJson INSTANCE = new PlusOneResponseJson();

    @Override
    public final Object[] getValues(Object o) {
        PlusOneResponse r = (PlusOneResponse) o;
        // The order matches the constructor's names: backendTrace, fbsVersionInfo, plusOne,
        // success. When adding a field, keep both lists in the same order.
        return new Object[] {
                r.backendTrace, r.fbsVersionInfo, r.plusOne, r.success
        };
    }

    @Override
    public final Object newInstance() {
        return new PlusOneResponse();
    }

    private PlusOneResponseJson() {
        super(PlusOneResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo",
                DataPlusOneJson.class, "plusOne", "success");
    }

    public static PlusOneResponseJson getInstance() {
        return INSTANCE;
    }
}
