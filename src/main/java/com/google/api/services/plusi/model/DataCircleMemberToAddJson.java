/*
 * Describes DataCircleMemberToAdd to the EsJson base as three fields, only one of them a nested
 * object. A single shared instance builds empty objects and returns the three values in the order
 * the names were given.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataCircleMemberToAdd for Json
 */
public final class DataCircleMemberToAddJson extends EsJson {
    static final DataCircleMemberToAddJson INSTANCE = new DataCircleMemberToAddJson();

    /**
     * Returns an implementation of DataCircleMemberToAdd for Json
     */
    public static DataCircleMemberToAddJson getInstance() {
        return INSTANCE;
    }

    private DataCircleMemberToAddJson() {
        // contactId, a list of strings, and displayName take no helper. DataCircleMemberIdJson
        // precedes memberId, the only nested object.
        super(DataCircleMemberToAdd.class, "contactId", "displayName",
            DataCircleMemberIdJson.class, "memberId");
    }

    @Override
    public final Object newInstance() {
        return new DataCircleMemberToAdd();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataCircleMemberToAdd value = (DataCircleMemberToAdd) object;
        // The order matches the constructor: contactId, displayName, memberId.
        return new Object[] { value.contactId, value.displayName, value.memberId };
    }
}
