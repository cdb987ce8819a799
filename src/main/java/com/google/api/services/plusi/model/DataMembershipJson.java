/*
 * Serializes DataMembership through the shared INSTANCE: circleId goes through DataCircleIdJson,
 * while the flag and the two strings are plain values. getValues returns all four in the order of
 * the constructor's names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataMembershipJson extends EsJson {
    static final DataMembershipJson INSTANCE = new DataMembershipJson();

    @Override
    public final Object[] getValues(Object object) {
        DataMembership dataMembership = (DataMembership) object;
        return new Object[]{dataMembership.circleId, dataMembership.deleted, dataMembership.memberType, dataMembership.obfuscatedInviterGaiaId};
    }

    @Override
    public final Object newInstance() {
        return new DataMembership();
    }

    public static DataMembershipJson getInstance() {
        return INSTANCE;
    }

    private DataMembershipJson() {
        // Only circleId carries a Json class; the four names line up one to one with getValues.
        super(DataMembership.class, DataCircleIdJson.class, "circleId", "deleted", "memberType", "obfuscatedInviterGaiaId");
    }
}
