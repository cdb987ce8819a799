/*
 * Shared descriptor mapping OwnerUpdateProto to JSON; its constructor names four fields and
 * getValues reads them back in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OwnerUpdateProtoJson extends EsJson {
    static final OwnerUpdateProtoJson INSTANCE = new OwnerUpdateProtoJson();

    public static OwnerUpdateProtoJson getInstance() {
        return INSTANCE;
    }

    private OwnerUpdateProtoJson() {
        // JSON_STRING sits just before timestamp, the one BigInteger field, while the other three
        // names are plain strings with no marker.
        super(OwnerUpdateProto.class, "attribution", "localizedTime",
                "sanitizedContent", JSON_STRING, "timestamp");
    }

    @Override
    public final Object newInstance() {
        return new OwnerUpdateProto();
    }

    @Override
    public final Object[] getValues(Object o) {
        OwnerUpdateProto ownerUpdateProto = (OwnerUpdateProto) o;
        return new Object[] {
                ownerUpdateProto.attribution, ownerUpdateProto.localizedTime,
                ownerUpdateProto.sanitizedContent, ownerUpdateProto.timestamp
        };
    }
}
