/*
 * Single shared converter mapping HangoutInfo's one field, "url", with getValues returning it at
 * index 0 and newInstance creating an empty HangoutInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HangoutInfoJson extends EsJson {
    static final HangoutInfoJson INSTANCE = new HangoutInfoJson();

    private HangoutInfoJson() {
        super(HangoutInfo.class, "url");
    }

    public static HangoutInfoJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        return new Object[]{((HangoutInfo) obj).url};
    }

    public final Object newInstance() {
        return new HangoutInfo();
    }
}
