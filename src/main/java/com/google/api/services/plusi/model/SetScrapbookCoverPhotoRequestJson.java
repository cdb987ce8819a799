/*
 * Maps SetScrapbookCoverPhotoRequest to and from JSON through one shared instance. Besides
 * commonFields, only coordinate is nested, converted by ScrapbookInfoCoverLayoutCoordinateJson;
 * the photo, offset and rotation fields are plain names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SetScrapbookCoverPhotoRequest and JSON, used through the single INSTANCE.
 */
public final class SetScrapbookCoverPhotoRequestJson extends EsJson<SetScrapbookCoverPhotoRequest> {

    static final SetScrapbookCoverPhotoRequestJson INSTANCE =
            new SetScrapbookCoverPhotoRequestJson();

    private SetScrapbookCoverPhotoRequestJson() {
        super(SetScrapbookCoverPhotoRequest.class, ApiaryFieldsJson.class, "commonFields",
            ScrapbookInfoCoverLayoutCoordinateJson.class, "coordinate", "enableTracing",
            "fbsVersionInfo", "galleryPhoto", "offset", "ownerId", "photoId", "photoUrl", "rotation");
    }

    public static SetScrapbookCoverPhotoRequestJson getInstance() {
        return INSTANCE;
    }
}
