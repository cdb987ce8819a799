/*
 * Describes UploadedMedia to EsJson. AuthorProtoJson.class marks author as a nested object, and
 * MediaProtoJson.class marks userMedia as a list of MediaProto items. getValues returns author
 * then userMedia to match, and getInstance returns the shared descriptor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UploadedMediaJson extends EsJson {
    static final UploadedMediaJson INSTANCE = new UploadedMediaJson();

    private UploadedMediaJson() {
        super(UploadedMedia.class, AuthorProtoJson.class, "author", MediaProtoJson.class, "userMedia");
    }

    @Override
    public final Object[] getValues(Object x0) {
        UploadedMedia media = (UploadedMedia) x0;
        return new Object[]{media.author, media.userMedia};
    }

    @Override
    public final Object newInstance() {
        return new UploadedMedia();
    }

    public static UploadedMediaJson getInstance() {
        return INSTANCE;
    }
}
