/*
 * Serializes DataMemberToBlock through one shared instance: memberId goes through
 * DataCircleMemberIdJson and name is a plain string. DataMembersToBlockJson uses this class for
 * its members list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataMemberToBlockJson extends EsJson {
    static final DataMemberToBlockJson INSTANCE = new DataMemberToBlockJson();

    @Override
    public final Object[] getValues(Object object) {
        DataMemberToBlock dataMemberToBlock = (DataMemberToBlock) object;
        return new Object[]{dataMemberToBlock.memberId, dataMemberToBlock.name};
    }

    @Override
    public final Object newInstance() {
        return new DataMemberToBlock();
    }

    public static DataMemberToBlockJson getInstance() {
        return INSTANCE;
    }

    private DataMemberToBlockJson() {
        // The Json class comes just before "memberId", and "name" has no marker.
        super(DataMemberToBlock.class, DataCircleMemberIdJson.class, "memberId", "name");
    }
}
