/*
 * Converts DataUrlInfo objects to and from JSON through the EsJson base. The constructor names
 * five plain fields, getValues reads those fields in the same order, and newInstance supplies an
 * empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataUrlInfoJson extends EsJson {
    static final DataUrlInfoJson INSTANCE = new DataUrlInfoJson();

    private DataUrlInfoJson() {
        super(DataUrlInfo.class,
                "faviconUrl",
                "host",
                "isVerified",
                "title",
                "url");
    }

    @Override
    public final Object[] getValues(Object object) {
        DataUrlInfo dataUrlInfo = (DataUrlInfo) object;
        // Entries line up by position with the constructor's five names, and a null field stays a
        // null entry.
        return new Object[] {
                dataUrlInfo.faviconUrl,
                dataUrlInfo.host,
                dataUrlInfo.isVerified,
                dataUrlInfo.title,
                dataUrlInfo.url,
        };
    }

    @Override
    public final Object newInstance() {
        return new DataUrlInfo();
    }

    public static DataUrlInfoJson getInstance() {
        return INSTANCE;
    }
}
