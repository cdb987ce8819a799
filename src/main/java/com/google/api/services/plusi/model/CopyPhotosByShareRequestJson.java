/*
 * Maps CopyPhotosByShareRequest through one shared instance. The constructor names all nine fields
 * in alphabetical order, getValues returns their values in that same order, and newInstance gives
 * an empty request.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link CopyPhotosByShareRequest}.
 */
public final class CopyPhotosByShareRequestJson extends EsJson {
    static final CopyPhotosByShareRequestJson INSTANCE = new CopyPhotosByShareRequestJson();

    @Override
    public final Object[] getValues(Object o) {
        CopyPhotosByShareRequest c = (CopyPhotosByShareRequest) o;
        return new Object[] {
                c.albumId,  c.albumMode,  c.albumTitle,  c.commonFields,  c.enableTracing,
                c.fbsVersionInfo,  c.label,  c.photoId,  c.useDraft
        };
    }

    @Override
    public final Object newInstance() {
        return new CopyPhotosByShareRequest();
    }

    private CopyPhotosByShareRequestJson() {
        // ApiaryFieldsJson.class precedes only "commonFields", the one nested-object field;
        // "photoId" is a list of strings and has no mapping class before it.
        super(CopyPhotosByShareRequest.class,
                "albumId",
                "albumMode",
                "albumTitle",
                ApiaryFieldsJson.class,
                "commonFields",
                "enableTracing",
                "fbsVersionInfo",
                "label",
                "photoId",
                "useDraft");
    }
    public static CopyPhotosByShareRequestJson getInstance() {
        return INSTANCE;
    }
}
