/*
 * Singleton mapper for SetScrapbookCoverPhotoResponse. newInstance creates the empty object, and
 * getValues returns backendTrace, fbsVersionInfo and success in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetScrapbookCoverPhotoResponseJson extends EsJson {
    static final SetScrapbookCoverPhotoResponseJson INSTANCE = new SetScrapbookCoverPhotoResponseJson();

    public final Object[] getValues(Object o) {
        SetScrapbookCoverPhotoResponse setScrapbookCoverPhotoResponse = (SetScrapbookCoverPhotoResponse) o;
        return new Object[]{setScrapbookCoverPhotoResponse.backendTrace, setScrapbookCoverPhotoResponse.fbsVersionInfo, setScrapbookCoverPhotoResponse.success};
    }

    public final Object newInstance() {
        return new SetScrapbookCoverPhotoResponse();
    }

    public static SetScrapbookCoverPhotoResponseJson getInstance() {
        return INSTANCE;
    }

    private SetScrapbookCoverPhotoResponseJson() {
        // Only backendTrace is nested, so only it is preceded by a Json class; the other two names
        // stand alone.
        super(SetScrapbookCoverPhotoResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "success");
    }
}
