/*
 * Singleton EsJson mapping for SafeMobileUrl, with two plain string fields and no nested Json
 * classes.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SafeMobileUrlJson extends EsJson {
    static final SafeMobileUrlJson INSTANCE = new SafeMobileUrlJson();

    private SafeMobileUrlJson() {
        super(SafeMobileUrl.class, "url", "urlFormat");
    }

    @Override
    public final Object newInstance() {
        return new SafeMobileUrl();
    }

    @Override
    public final Object[] getValues(Object o) {
        SafeMobileUrl safeMobileUrl = (SafeMobileUrl) o;
        // Index 0 is url and index 1 is urlFormat, matching the order of the names in the
        // constructor.
        return new Object[]{safeMobileUrl.url, safeMobileUrl.urlFormat};
    }

    public static SafeMobileUrlJson getInstance() {
        return INSTANCE;
    }
}
