/*
 * Shared converter for Hangout covering nine fields, two of them nested: the member list and the
 * start context.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HangoutJson extends EsJson {
    static final HangoutJson INSTANCE = new HangoutJson();

    private HangoutJson() {
        // HangoutMemberJson precedes member and HangoutStartContextJson precedes startContext; the
        // other seven names are plain String or Boolean fields.
        super(Hangout.class, "broadcastUrl", "hangoutId", "isBroadcast", "language", HangoutMemberJson.class, "member", "region", HangoutStartContextJson.class, "startContext", "topic", "updateId");
    }

    @Override
    public final Object[] getValues(Object o) {
        Hangout hangout = (Hangout) o;
        return new Object[]{hangout.broadcastUrl, hangout.hangoutId, hangout.isBroadcast, hangout.language, hangout.member, hangout.region, hangout.startContext, hangout.topic, hangout.updateId};
    }

    @Override
    public final Object newInstance() {
        return new Hangout();
    }

    public static HangoutJson getInstance() {
        return INSTANCE;
    }
}
