/*
 * Singleton mapper that the EsJson base class uses to create LoggedPhoto objects and read photoId
 * and photoUrl.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedPhotoJson extends EsJson {
    static final LoggedPhotoJson INSTANCE = new LoggedPhotoJson();

    private LoggedPhotoJson() {
        // The JSON_STRING marker comes first because photoId, the BigInteger field, is first in
        // name order.
        super(LoggedPhoto.class, JSON_STRING, "photoId", "photoUrl");
    }

    @Override
    public final Object[] getValues(Object loggedPhoto) {
        LoggedPhoto photo = (LoggedPhoto) loggedPhoto;
        return new Object[] { photo.photoId, photo.photoUrl };
    }

    @Override
    public final Object newInstance() {
        return new LoggedPhoto();
    }

    public static LoggedPhotoJson getInstance() {
        return INSTANCE;
    }
}
