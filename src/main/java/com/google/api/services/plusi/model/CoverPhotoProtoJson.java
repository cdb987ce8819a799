/*
 * EsJson mapping for CoverPhotoProto. All three fields are nested objects, each handled by its own
 * Json class, and one eager instance is shared.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CoverPhotoProtoJson extends EsJson {
    static final CoverPhotoProtoJson INSTANCE = new CoverPhotoProtoJson();

    private CoverPhotoProtoJson() {
        super(CoverPhotoProto.class, MediaProtoJson.class, "coverPhoto", MediaProtoThumbnailJson.class, "logoAttribution", PlacePageLinkJson.class, "textAttribution");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        CoverPhotoProto data = (CoverPhotoProto) obj;
        // The local is named data rather than container, but the method still returns the three
        // fields in constructor order.
        return new Object[]{data.coverPhoto, data.logoAttribution, data.textAttribution};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new CoverPhotoProto();
    }

    public static CoverPhotoProtoJson getInstance() {
        return INSTANCE;
    }
}
