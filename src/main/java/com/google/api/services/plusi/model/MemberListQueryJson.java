/*
 * Converts MemberListQuery to and from JSON: newInstance supplies an empty query to fill, and
 * getValues reads its four fields back in the order the constructor names them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MemberListQueryJson extends EsJson {
    static final MemberListQueryJson INSTANCE = new MemberListQueryJson();

    private MemberListQueryJson() {
        super(MemberListQuery.class, "continuationToken", "membershipStatus", "pageLimit", "searchTokenPrefix");
    }

    @Override
    public final Object[] getValues(Object value) {
        MemberListQuery query = (MemberListQuery) value;
        // This order must match the constructor's name list, with continuationToken first and
        // searchTokenPrefix last.
        return new Object[]{query.continuationToken, query.membershipStatus, query.pageLimit, query.searchTokenPrefix};
    }

    public static MemberListQueryJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new MemberListQuery();
    }
}
