/*
 * Singleton converter for RequestsImageOptions that pairs the names height and width with the
 * matching values from getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RequestsImageOptionsJson extends EsJson {
    static final RequestsImageOptionsJson INSTANCE = new RequestsImageOptionsJson();

    private RequestsImageOptionsJson() {
        super(RequestsImageOptions.class, new Object[]{"height", "width"});
    }

    @Override
    public final Object[] getValues(Object value) {
        RequestsImageOptions requestsImageOptions = (RequestsImageOptions) value;
        // height comes first and width second, matching the constructor's name order.
        return new Object[]{requestsImageOptions.height, requestsImageOptions.width};
    }

    @Override
    public final Object newInstance() {
        return new RequestsImageOptions();
    }

    public static RequestsImageOptionsJson getInstance() {
        return INSTANCE;
    }
}
