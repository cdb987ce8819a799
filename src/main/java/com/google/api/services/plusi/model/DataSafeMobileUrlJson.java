/*
 * Serializes DataSafeMobileUrl through one shared EsJson instance, naming url and urlFormat in the
 * constructor and returning their values in that order from getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for DataSafeMobileUrl
 */
public final class DataSafeMobileUrlJson extends EsJson<DataSafeMobileUrl> {

    /** Singleton */
    static final DataSafeMobileUrlJson INSTANCE = new DataSafeMobileUrlJson();
    public static DataSafeMobileUrlJson getInstance() {
        return INSTANCE;
    }

    private DataSafeMobileUrlJson() {
        super(DataSafeMobileUrl.class,
                "url", "urlFormat");
    }

    @Override
    public DataSafeMobileUrl newInstance() {
        // Returns a fresh model on each call, with both fields null.
        return new DataSafeMobileUrl();
    }

    @Override
    public Object[] getValues(DataSafeMobileUrl o) {
        return new Object[] {
                o.url, o.urlFormat
        };
    }
}
