/*
 * Describes DataContact to the EsJson base: a list of group memberships, handled by
 * DataContactGroupMembershipJson, and a plain id. One shared instance builds empty objects and
 * returns both values in order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataContact for Json
 */
public final class DataContactJson extends EsJson {
    static final DataContactJson INSTANCE = new DataContactJson();

    /**
     * Returns an implementation of DataContact for Json
     */
    public static DataContactJson getInstance() {
        return INSTANCE;
    }

    private DataContactJson() {
        // The helper applies to contactGroup alone. id is a bare name.
        super(DataContact.class, DataContactGroupMembershipJson.class, "contactGroup", "id");
    }

    @Override
    public final Object newInstance() {
        return new DataContact();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataContact value = (DataContact) object;
        // Order: contactGroup, then id.
        return new Object[] { value.contactGroup, value.id };
    }
}
