/*
 * Converts AllPhotosViewRequest to and from its six field values through a shared singleton; the
 * constructor fixes the field names, and getValues reads the fields in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AllPhotosViewRequestJson extends EsJson {
    static final AllPhotosViewRequestJson INSTANCE = new AllPhotosViewRequestJson();

    private AllPhotosViewRequestJson() {
        // Two converter classes appear in the list, each just before the field it goes with:
        // ApiaryFieldsJson before commonFields, and RequestsPhotosViewOptionsJson before
        // viewOptions.
        super(AllPhotosViewRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", "maxNumberOfAlbums", "resumeToken", RequestsPhotosViewOptionsJson.class, "viewOptions");
    }

    @Override
    public final Object[] getValues(Object value) {
        AllPhotosViewRequest allPhotosViewRequest = (AllPhotosViewRequest) value;
        return new Object[]{allPhotosViewRequest.commonFields, allPhotosViewRequest.enableTracing, allPhotosViewRequest.fbsVersionInfo, allPhotosViewRequest.maxNumberOfAlbums, allPhotosViewRequest.resumeToken, allPhotosViewRequest.viewOptions};
    }

    public static AllPhotosViewRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new AllPhotosViewRequest();
    }
}
