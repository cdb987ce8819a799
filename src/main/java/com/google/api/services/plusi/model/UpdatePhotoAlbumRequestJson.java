/*
 * Shared EsJson description of UpdatePhotoAlbumRequest. The constructor passes fourteen field
 * names, newInstance returns a fresh empty request on each call, and getValues reads the fields
 * out in the constructor's order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdatePhotoAlbumRequestJson extends EsJson {
    static final UpdatePhotoAlbumRequestJson INSTANCE = new UpdatePhotoAlbumRequestJson();

    private UpdatePhotoAlbumRequestJson() {
        // Only commonFields gets a Json class, ApiaryFieldsJson; the String lists addedEventId and
        // removedEventId are named without one.
        super(UpdatePhotoAlbumRequest.class, "aclDelta", "addedEventId", "albumId", "audience",
                "bannerPhotoId", ApiaryFieldsJson.class, "commonFields", "enableTracing",
                "fbsVersionInfo", "locked", "ownerId", "removedEventId", "showGeoInfo", "title",
                "unlisted");
    }

    public static UpdatePhotoAlbumRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new UpdatePhotoAlbumRequest();
    }

    @Override
    public final Object[] getValues(Object obj) {
        UpdatePhotoAlbumRequest updatephotoalbumrequest = (UpdatePhotoAlbumRequest)obj;
        // Fourteen slots by position, for example index 5 is commonFields and index 13 is
        // unlisted; a new field goes at the same position in both lists.
        return (new Object[] {
            updatephotoalbumrequest.aclDelta, updatephotoalbumrequest.addedEventId, updatephotoalbumrequest.albumId, updatephotoalbumrequest.audience, updatephotoalbumrequest.bannerPhotoId, updatephotoalbumrequest.commonFields, updatephotoalbumrequest.enableTracing, updatephotoalbumrequest.fbsVersionInfo, updatephotoalbumrequest.locked, updatephotoalbumrequest.ownerId, updatephotoalbumrequest.removedEventId, updatephotoalbumrequest.showGeoInfo, updatephotoalbumrequest.title, updatephotoalbumrequest.unlisted
        });
    }
}
