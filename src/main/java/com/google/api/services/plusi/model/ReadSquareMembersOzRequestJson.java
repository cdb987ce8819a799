/*
 * Maps ReadSquareMembersOzRequest to and from JSON through one shared instance. memberListQuery is
 * converted by MemberListQueryJson, which is named just before it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReadSquareMembersOzRequestJson extends EsJson {
    static final ReadSquareMembersOzRequestJson INSTANCE = new ReadSquareMembersOzRequestJson();

    private ReadSquareMembersOzRequestJson() {
        super(ReadSquareMembersOzRequest.class, "fbsVersionInfo", MemberListQueryJson.class, "memberListQuery", "obfuscatedSquareId");
    }

    @Override
    public final Object[] getValues(Object value) {
        ReadSquareMembersOzRequest request = (ReadSquareMembersOzRequest) value;
        return new Object[]{request.fbsVersionInfo, request.memberListQuery, request.obfuscatedSquareId};
    }

    public static ReadSquareMembersOzRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new ReadSquareMembersOzRequest();
    }
}
