/*
 * Describes PhotosNameTagApprovalRequest to the EsJson base for JSON handling. The constructor
 * registers the seven field names, getValues returns their values in that same order, and
 * newInstance supplies an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosNameTagApprovalRequestJson extends EsJson {

    static final PhotosNameTagApprovalRequestJson INSTANCE = new PhotosNameTagApprovalRequestJson();

    @Override
    public final Object[] getValues(Object obj) {
        PhotosNameTagApprovalRequest model = (PhotosNameTagApprovalRequest) obj;
        return new Object[] { model.approve, model.commonFields, model.enableTracing,
                model.fbsVersionInfo, model.obfuscatedOwnerId, model.photoId, model.shapeId };
    }

    @Override
    public final Object newInstance() {
        return new PhotosNameTagApprovalRequest();
    }

    public static PhotosNameTagApprovalRequestJson getInstance() {
        return INSTANCE;
    }

    private PhotosNameTagApprovalRequestJson() {
        // ApiaryFieldsJson.class precedes commonFields, and JSON_STRING precedes photoId and
        // shapeId, the two Long fields; each marker sits just before the name it applies to.
        super(PhotosNameTagApprovalRequest.class, "approve", ApiaryFieldsJson.class, "commonFields",
                "enableTracing", "fbsVersionInfo", "obfuscatedOwnerId", JSON_STRING, "photoId",
                JSON_STRING, "shapeId");
    }
}
