/*
 * Converts UserPhotoAlbumsResponse to and from JSON through one shared INSTANCE, with backendTrace
 * nested through TraceRecordsJson and tile through TileJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UserPhotoAlbumsResponseJson extends EsJson {
    static final UserPhotoAlbumsResponseJson INSTANCE = new UserPhotoAlbumsResponseJson();

    private UserPhotoAlbumsResponseJson() {
        super(UserPhotoAlbumsResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "resumeToken", "success", TileJson.class, "tile");
    }

    @Override
    public final Object[] getValues(Object value) {
        UserPhotoAlbumsResponse response = (UserPhotoAlbumsResponse) value;
        // Keep this order equal to the constructor's names: backendTrace, fbsVersionInfo,
        // resumeToken, success, tile.
        return new Object[]{response.backendTrace, response.fbsVersionInfo, response.resumeToken, response.success, response.tile};
    }

    public static UserPhotoAlbumsResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        // A fresh response with every field null, since UserPhotoAlbumsResponse sets no defaults.
        return new UserPhotoAlbumsResponse();
    }
}
