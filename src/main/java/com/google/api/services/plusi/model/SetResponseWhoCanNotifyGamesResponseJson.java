/*
 * Singleton mapper for SetResponseWhoCanNotifyGamesResponse. Its constructor lists one plain
 * field, aclJson, and getValues returns a one-element array holding that field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetResponseWhoCanNotifyGamesResponseJson extends EsJson {
    static final SetResponseWhoCanNotifyGamesResponseJson INSTANCE = new SetResponseWhoCanNotifyGamesResponseJson();

    public final Object[] getValues(Object o) {
        // The cast fails with ClassCastException on any other type.
        return new Object[]{((SetResponseWhoCanNotifyGamesResponse) o).aclJson};
    }

    public final Object newInstance() {
        return new SetResponseWhoCanNotifyGamesResponse();
    }

    public static SetResponseWhoCanNotifyGamesResponseJson getInstance() {
        return INSTANCE;
    }

    private SetResponseWhoCanNotifyGamesResponseJson() {
        super(SetResponseWhoCanNotifyGamesResponse.class, "aclJson");
    }
}
