/*
 * Singleton mapper for SetResponseWhoCanNotifyResponse with one plain string field, aclJson, and
 * no nested Json class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetResponseWhoCanNotifyResponseJson extends EsJson {
    static final SetResponseWhoCanNotifyResponseJson INSTANCE = new SetResponseWhoCanNotifyResponseJson();

    public final Object[] getValues(Object o) {
        // A one-element array; a null argument throws NullPointerException.
        return new Object[]{((SetResponseWhoCanNotifyResponse) o).aclJson};
    }

    public final Object newInstance() {
        return new SetResponseWhoCanNotifyResponse();
    }

    public static SetResponseWhoCanNotifyResponseJson getInstance() {
        return INSTANCE;
    }

    private SetResponseWhoCanNotifyResponseJson() {
        super(SetResponseWhoCanNotifyResponse.class, "aclJson");
    }
}
