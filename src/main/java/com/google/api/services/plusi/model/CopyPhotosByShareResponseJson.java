/*
 * Maps CopyPhotosByShareResponse through a single shared instance whose constructor names four
 * fields and whose getValues returns them in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link CopyPhotosByShareResponse}.
 */
public final class CopyPhotosByShareResponseJson extends EsJson {
    static final CopyPhotosByShareResponseJson INSTANCE = new CopyPhotosByShareResponseJson();

    @Override
    public final Object[] getValues(Object o) {
        CopyPhotosByShareResponse c = (CopyPhotosByShareResponse) o;
        return new Object[] {
                c.albumId,  c.backendTrace,  c.fbsVersionInfo,  c.photoId
        };
    }

    @Override
    public final Object newInstance() {
        return new CopyPhotosByShareResponse();
    }

    private CopyPhotosByShareResponseJson() {
        // TraceRecordsJson.class sits right before "backendTrace", the only nested-object field;
        // the other three names carry none.
        super(CopyPhotosByShareResponse.class,
                "albumId",
                TraceRecordsJson.class,
                "backendTrace",
                "fbsVersionInfo",
                "photoId");
    }
    public static CopyPhotosByShareResponseJson getInstance() {
        return INSTANCE;
    }
}
