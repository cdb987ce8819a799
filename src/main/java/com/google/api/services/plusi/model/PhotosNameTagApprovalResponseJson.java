/*
 * Binds PhotosNameTagApprovalResponse to the EsJson base through one shared instance. The
 * constructor names the three fields, getValues returns them in that order, and newInstance gives
 * an empty response.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosNameTagApprovalResponseJson extends EsJson {

    static final PhotosNameTagApprovalResponseJson INSTANCE =
        new PhotosNameTagApprovalResponseJson();

    @Override
    public final Object[] getValues(Object obj) {
        PhotosNameTagApprovalResponse model = (PhotosNameTagApprovalResponse) obj;
        return new Object[] { model.backendTrace, model.fbsVersionInfo, model.success };
    }

    @Override
    public final Object newInstance() {
        return new PhotosNameTagApprovalResponse();
    }

    public static PhotosNameTagApprovalResponseJson getInstance() {
        return INSTANCE;
    }

    private PhotosNameTagApprovalResponseJson() {
        // TraceRecordsJson.class sits just before backendTrace, giving that nested field its own
        // mapper; the other two names carry no marker.
        super(PhotosNameTagApprovalResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo", "success");
    }
}
