/*
 * Singleton mapper for Im with the fields protocol and value. getValues returns them in the order
 * registered in the constructor and newInstance creates an empty Im.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ImJson extends EsJson {
    static final ImJson INSTANCE = new ImJson();

    private ImJson() {
        super(Im.class, "protocol", "value");
    }

    @Override
    public final Object[] getValues(Object object) {
        Im im = (Im) object;
        return new Object[]{im.protocol, im.value};
    }

    @Override
    public final Object newInstance() {
        return new Im();
    }

    public static ImJson getInstance() {
        return INSTANCE;
    }
}
