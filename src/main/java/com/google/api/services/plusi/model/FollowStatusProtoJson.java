/*
 * Maps FollowStatusProto to EsJson through the list field circleName and the Boolean field
 * isBlocked. No marker or nested class precedes either name. getValues returns the two fields in
 * the order they were declared, and getInstance returns the one static instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FollowStatusProtoJson extends EsJson {
    static final FollowStatusProtoJson INSTANCE = new FollowStatusProtoJson();

    private FollowStatusProtoJson() {
        super(FollowStatusProto.class, "circleName", "isBlocked");
    }

    public final Object newInstance() {
        return new FollowStatusProto();
    }

    /**
     * Position 0 holds the list itself rather than a copy, and position 1 holds the flag.
     */
    public final Object[] getValues(Object obj) {
        FollowStatusProto followStatusProto = (FollowStatusProto) obj;
        return new Object[] { followStatusProto.circleName, followStatusProto.isBlocked };
    }

    public static FollowStatusProtoJson getInstance() {
        return INSTANCE;
    }
}
