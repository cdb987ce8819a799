/*
 * Describes PhotosCreateTagResponse to EsJson, naming its four fields, creating empty responses
 * and returning values in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosCreateTagResponseJson extends EsJson {

    static final PhotosCreateTagResponseJson INSTANCE = new PhotosCreateTagResponseJson();

    private PhotosCreateTagResponseJson() {
        // TraceRecordsJson.class precedes backendTrace and DataShapeJson.class precedes shape;
        // errorCode and fbsVersionInfo are plain strings.
        super(PhotosCreateTagResponse.class, TraceRecordsJson.class, "backendTrace", "errorCode", "fbsVersionInfo", DataShapeJson.class,
                "shape");
    }

    @Override
    public final Object[] getValues(Object obj) {
        PhotosCreateTagResponse inner = (PhotosCreateTagResponse) obj;
        // Order is backendTrace, errorCode, fbsVersionInfo, shape.
        return new Object[] { inner.backendTrace, inner.errorCode, inner.fbsVersionInfo, inner.shape };
    }

    @Override
    public final Object newInstance() {
        return new PhotosCreateTagResponse();
    }

    public static PhotosCreateTagResponseJson getInstance() {
        return INSTANCE;
    }
}
