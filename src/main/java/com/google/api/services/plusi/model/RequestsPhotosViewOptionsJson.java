/*
 * Singleton converter for RequestsPhotosViewOptions: the constructor lists two field names,
 * getValues returns the values in that order, and newInstance supplies an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RequestsPhotosViewOptionsJson extends EsJson {
    static final RequestsPhotosViewOptionsJson INSTANCE = new RequestsPhotosViewOptionsJson();

    private RequestsPhotosViewOptionsJson() {
        // imageOptions is preceded by RequestsImageOptionsJson, which handles the nested object;
        // viewType is plain.
        super(RequestsPhotosViewOptions.class, new Object[]{RequestsImageOptionsJson.class, "imageOptions", "viewType"});
    }

    @Override
    public final Object[] getValues(Object value) {
        RequestsPhotosViewOptions requestsPhotosViewOptions = (RequestsPhotosViewOptions) value;
        return new Object[]{requestsPhotosViewOptions.imageOptions, requestsPhotosViewOptions.viewType};
    }

    @Override
    public final Object newInstance() {
        return new RequestsPhotosViewOptions();
    }

    public static RequestsPhotosViewOptionsJson getInstance() {
        return INSTANCE;
    }
}
