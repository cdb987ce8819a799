/*
 * Shared mapper for UpdateAccessRequest with three plain names; getValues returns
 * accessRequestToken, approveAccess and requesterId in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateAccessRequestJson
        extends EsJson {

    static final UpdateAccessRequestJson INSTANCE = new UpdateAccessRequestJson();

    private UpdateAccessRequestJson() {
        super(UpdateAccessRequest.class, "accessRequestToken", "approveAccess",
                "requesterId");
    }

    @Override
    public final Object[] getValues(Object value) {
        UpdateAccessRequest obj = (UpdateAccessRequest) value;
        // approveAccess is a boxed Boolean, so an unset decision is returned as null rather than
        // false.
        return new Object[] { obj.accessRequestToken, obj.approveAccess, obj.requesterId
        };
    }

    @Override
    public final Object newInstance() {
        return new UpdateAccessRequest();
    }

    public static UpdateAccessRequestJson getInstance() {
        return INSTANCE;
    }

}
