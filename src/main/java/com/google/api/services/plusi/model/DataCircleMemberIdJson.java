/*
 * Describes DataCircleMemberId to the EsJson base as five plain string fields. A single shared
 * instance makes empty objects on request and returns the five values in the order the names were
 * given.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataCircleMemberId for Json
 */
public final class DataCircleMemberIdJson extends EsJson {
    static final DataCircleMemberIdJson INSTANCE = new DataCircleMemberIdJson();

    /**
     * Returns an implementation of DataCircleMemberId for Json
     */
    public static DataCircleMemberIdJson getInstance() {
        return INSTANCE;
    }

    private DataCircleMemberIdJson() {
        // All five fields are plain strings, so no helper class precedes any name.
        super(DataCircleMemberId.class, "contactId", "email", "obfuscatedGaiaId", "phone", "url");
    }

    @Override
    public final Object newInstance() {
        return new DataCircleMemberId();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataCircleMemberId value = (DataCircleMemberId) object;
        // The order matches the constructor's names exactly. A wrong type throws
        // ClassCastException at the cast.
        return new Object[] {
                value.contactId, value.email, value.obfuscatedGaiaId, value.phone, value.url
        };
    }
}
