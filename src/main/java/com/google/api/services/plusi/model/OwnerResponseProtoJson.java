/*
 * Single shared descriptor for OwnerResponseProto: the private constructor lists comment,
 * publishDate and time, with TimeProtoJson placed before time so the nested value uses that
 * descriptor, and getValues returns the three fields in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OwnerResponseProtoJson extends EsJson {
    static final OwnerResponseProtoJson INSTANCE = new OwnerResponseProtoJson();

    public static OwnerResponseProtoJson getInstance() {
        return INSTANCE;
    }

    private OwnerResponseProtoJson() {
        super(OwnerResponseProto.class, "comment", "publishDate", TimeProtoJson.class, "time");
    }

    @Override
    public final Object newInstance() {
        return new OwnerResponseProto();
    }

    @Override
    public final Object[] getValues(Object o) {
        OwnerResponseProto ownerResponseProto = (OwnerResponseProto) o;
        return new Object[] {
                ownerResponseProto.comment, ownerResponseProto.publishDate,
                ownerResponseProto.time
        };
    }
}
