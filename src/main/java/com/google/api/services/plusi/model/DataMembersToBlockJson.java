/*
 * Converts DataMembersToBlock to and from JSON through a shared instance: the block flag is a
 * plain value, and each entry in members goes through DataMemberToBlockJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataMembersToBlockJson extends EsJson {
    static final DataMembersToBlockJson INSTANCE = new DataMembersToBlockJson();

    @Override
    public final Object[] getValues(Object object) {
        DataMembersToBlock dataMembersToBlock = (DataMembersToBlock) object;
        return new Object[]{dataMembersToBlock.block, dataMembersToBlock.members};
    }

    @Override
    public final Object newInstance() {
        return new DataMembersToBlock();
    }

    public static DataMembersToBlockJson getInstance() {
        return INSTANCE;
    }

    private DataMembersToBlockJson() {
        // The marker sits after "block" and before "members", matching members in the second slot
        // of getValues.
        super(DataMembersToBlock.class, "block", DataMemberToBlockJson.class, "members");
    }
}
