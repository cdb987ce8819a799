/*
 * Binds PhotosNameTagSuggestionApprovalResponse to the EsJson base with a single shared instance,
 * in the same shape as PhotosNameTagApprovalResponseJson. The constructor lists three fields,
 * getValues returns them in that order, and newInstance yields an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosNameTagSuggestionApprovalResponseJson extends EsJson {

    static final PhotosNameTagSuggestionApprovalResponseJson INSTANCE =
        new PhotosNameTagSuggestionApprovalResponseJson();

    @Override
    public final Object[] getValues(Object obj) {
        // A value of any other type fails this cast with ClassCastException, and a null passes the
        // cast but fails on the first field read.
        PhotosNameTagSuggestionApprovalResponse model = (PhotosNameTagSuggestionApprovalResponse)
                obj;
        return new Object[] { model.backendTrace, model.fbsVersionInfo, model.success };
    }

    @Override
    public final Object newInstance() {
        return new PhotosNameTagSuggestionApprovalResponse();
    }

    public static PhotosNameTagSuggestionApprovalResponseJson getInstance() {
        return INSTANCE;
    }

    private PhotosNameTagSuggestionApprovalResponseJson() {
        super(PhotosNameTagSuggestionApprovalResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo", "success");
    }
}
