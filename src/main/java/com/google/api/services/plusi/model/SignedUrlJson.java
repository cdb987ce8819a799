/*
 * Maps SignedUrl for EsJson through one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SignedUrlJson extends EsJson {
    static final SignedUrlJson INSTANCE = new SignedUrlJson();

    private SignedUrlJson() {
        // UrlOptionJson pairs with "option", a List whose elements are UrlOption, and "url" is a
        // plain string.
        super(SignedUrl.class, UrlOptionJson.class, "option", "url");
    }

    @Override
    public final Object[] getValues(Object object) {
        SignedUrl instance = (SignedUrl) object;
        return new Object[] { instance.option, instance.url };
    }

    @Override
    public final Object newInstance() {
        return new SignedUrl();
    }

    public static SignedUrlJson getInstance() {
        return INSTANCE;
    }
}
