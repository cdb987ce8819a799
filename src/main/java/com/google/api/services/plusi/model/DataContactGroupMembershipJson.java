/*
 * Describes DataContactGroupMembership to the EsJson base as one plain string field. A single
 * shared instance creates empty objects and returns groupId as the only value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataContactGroupMembership for Json
 */
public final class DataContactGroupMembershipJson extends EsJson {
    /**
     * Created once when the class loads. It is reachable through getInstance or directly within
     * the package.
     */
    static final DataContactGroupMembershipJson INSTANCE = new DataContactGroupMembershipJson();

    /**
     * Returns an implementation of DataContactGroupMembership for Json
     */
    public static DataContactGroupMembershipJson getInstance() {
        return INSTANCE;
    }

    private DataContactGroupMembershipJson() {
        super(DataContactGroupMembership.class, "groupId");
    }

    @Override
    public final Object newInstance() {
        return new DataContactGroupMembership();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataContactGroupMembership value = (DataContactGroupMembership) object;
        // A one-element array. A wrong argument type throws ClassCastException at the cast.
        return new Object[] { value.groupId };
    }
}
