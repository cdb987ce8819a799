/*
 * Maps ReadSquareMembersOzResponse to and from JSON through one shared instance. Three of its four
 * fields are nested, and each has its converter class named just before it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReadSquareMembersOzResponseJson extends EsJson {
    static final ReadSquareMembersOzResponseJson INSTANCE = new ReadSquareMembersOzResponseJson();

    private ReadSquareMembersOzResponseJson() {
        super(ReadSquareMembersOzResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", MemberListJson.class, "memberList", ViewerSquareJson.class, "viewerSquare");
    }

    @Override
    public final Object[] getValues(Object value) {
        ReadSquareMembersOzResponse response = (ReadSquareMembersOzResponse) value;
        // The values keep the constructor's order, from backendTrace through viewerSquare, so each
        // value lines up with its name. newInstance supplies a fresh response.
        return new Object[]{response.backendTrace, response.fbsVersionInfo, response.memberList, response.viewerSquare};
    }

    public static ReadSquareMembersOzResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new ReadSquareMembersOzResponse();
    }
}
