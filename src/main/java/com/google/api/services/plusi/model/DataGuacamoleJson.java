/*
 * Maps DataGuacamole through a single shared instance. The constructor names the four fields,
 * getValues returns them in the same order, and newInstance gives an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link DataGuacamole}.
 */
public final class DataGuacamoleJson extends EsJson {
    static final DataGuacamoleJson INSTANCE = new DataGuacamoleJson();

    @Override
    public final Object[] getValues(Object o) {
        DataGuacamole d = (DataGuacamole) o;
        // Four values in the constructor's name order; all are strings or a Boolean, so the
        // constructor passes no mapping class.
        return new Object[] {
                d.cookieRefreshUrl,  d.enabled,  d.optoutXsrfToken,  d.url
        };
    }

    @Override
    public final Object newInstance() {
        return new DataGuacamole();
    }

    private DataGuacamoleJson() {
        super(DataGuacamole.class,
                "cookieRefreshUrl",
                "enabled",
                "optoutXsrfToken",
                "url");
    }
    public static DataGuacamoleJson getInstance() {
        return INSTANCE;
    }
}
