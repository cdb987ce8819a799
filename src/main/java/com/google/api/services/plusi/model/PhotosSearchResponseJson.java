/*
 * Describes PhotosSearchResponse for the shared EsJson mapper: the constructor lists the field
 * names, getValues reads them in that order, and newInstance returns an empty object. Only the
 * INSTANCE built here exists, since the constructor is private.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosSearchResponseJson extends EsJson
{
    static final PhotosSearchResponseJson INSTANCE = new PhotosSearchResponseJson();

    private PhotosSearchResponseJson()
    {
        // backendTrace is paired with TraceRecordsJson and tile with TileJson; the three bare
        // names carry no nested mapper.
        super(PhotosSearchResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "resumeToken", "success", TileJson.class, "tile");
    }

    public final Object[] getValues(Object obj) {
        PhotosSearchResponse photossearchresponse = (PhotosSearchResponse)obj;
        return new Object[] { photossearchresponse.backendTrace, photossearchresponse.fbsVersionInfo, photossearchresponse.resumeToken, photossearchresponse.success, photossearchresponse.tile };
    }

    public final Object newInstance() {
        return new PhotosSearchResponse();
    }

    public static PhotosSearchResponseJson getInstance() {
        return INSTANCE;
    }
}
