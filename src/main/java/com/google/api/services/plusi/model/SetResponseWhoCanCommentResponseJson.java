/*
 * Singleton mapper for SetResponseWhoCanCommentResponse, whose only field, aclJson, is a plain
 * string with no nested Json class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetResponseWhoCanCommentResponseJson extends EsJson {
    static final SetResponseWhoCanCommentResponseJson INSTANCE = new SetResponseWhoCanCommentResponseJson();

    public final Object[] getValues(Object o) {
        // A null argument throws NullPointerException, and any other type throws
        // ClassCastException.
        return new Object[]{((SetResponseWhoCanCommentResponse) o).aclJson};
    }

    public final Object newInstance() {
        return new SetResponseWhoCanCommentResponse();
    }

    public static SetResponseWhoCanCommentResponseJson getInstance() {
        return INSTANCE;
    }

    private SetResponseWhoCanCommentResponseJson() {
        super(SetResponseWhoCanCommentResponse.class, "aclJson");
    }
}
