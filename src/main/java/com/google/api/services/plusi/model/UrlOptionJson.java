/*
 * Shared EsJson description of UrlOption with the single plain field option.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UrlOptionJson extends EsJson {
    static final UrlOptionJson INSTANCE = new UrlOptionJson();

    private UrlOptionJson() {
        super(UrlOption.class, "option");
    }

    public static UrlOptionJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new UrlOption();
    }

    @Override
    public final Object[] getValues(Object obj) {
        UrlOption urloption = (UrlOption)obj;
        // One slot, holding option or null; an argument that is not a UrlOption throws
        // ClassCastException at the cast.
        return (new Object[] {
            urloption.option
        });
    }
}
