/*
 * Describes UserMediaProto to EsJson, with AuthorProtoJson.class and TimeProtoJson.class placed
 * before the two nested fields. getValues returns author, mediaId, moderationStatus and time in
 * constructor order, and its cast throws ClassCastException for any other type. getInstance
 * returns the shared descriptor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UserMediaProtoJson extends EsJson {
    static final UserMediaProtoJson INSTANCE = new UserMediaProtoJson();

    private UserMediaProtoJson() {
        super(UserMediaProto.class, AuthorProtoJson.class, "author", "mediaId", "moderationStatus", TimeProtoJson.class, "time");
    }

    @Override
    public final Object[] getValues(Object x0) {
        UserMediaProto proto = (UserMediaProto) x0;
        return new Object[]{proto.author, proto.mediaId, proto.moderationStatus, proto.time};
    }

    @Override
    public final Object newInstance() {
        return new UserMediaProto();
    }

    public static UserMediaProtoJson getInstance() {
        return INSTANCE;
    }
}
