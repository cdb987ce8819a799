/*
 * EsJson description of UpdatePhotoAlbumResponse that names album and backendTrace after their
 * Json classes and names fbsVersionInfo and success plainly; getValues returns the four values in
 * the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdatePhotoAlbumResponseJson extends EsJson {
    static final UpdatePhotoAlbumResponseJson INSTANCE = new UpdatePhotoAlbumResponseJson();

    private UpdatePhotoAlbumResponseJson() {
        super(UpdatePhotoAlbumResponse.class, DataAlbumJson.class, "album", TraceRecordsJson.class,
                "backendTrace", "fbsVersionInfo", "success");
    }

    public static UpdatePhotoAlbumResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new UpdatePhotoAlbumResponse();
    }

    @Override
    public final Object[] getValues(Object obj) {
        UpdatePhotoAlbumResponse updatephotoalbumresponse = (UpdatePhotoAlbumResponse)obj;
        // Index 0 is album and index 3 is success; a null obj throws NullPointerException at the
        // first field read.
        return (new Object[] {
            updatephotoalbumresponse.album, updatephotoalbumresponse.backendTrace, updatephotoalbumresponse.fbsVersionInfo, updatephotoalbumresponse.success
        });
    }
}
