/*
 * Singleton mapping for PostCommentRequest that gives eleven field names to super, and getValues
 * returns eleven values in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PostCommentRequestJson extends EsJson {
    static final PostCommentRequestJson INSTANCE = new PostCommentRequestJson();

    private PostCommentRequestJson() {
        // Each class argument sits just before the field it pairs with: EditSegmentsJson before
        // commentSegments, ApiaryFieldsJson before commonFields, and JSON_STRING before
        // creationTimeMs.
        super(PostCommentRequest.class, "activityId", "botGuardResponse", "clientId", EditSegmentsJson.class,
                "commentSegments", "commentText", ApiaryFieldsJson.class, "commonFields", "contentFormat", JSON_STRING,
                "creationTimeMs", "enableTracing", "fbsVersionInfo", "renderContextLocation");
    }

    @Override
    public final Object[] getValues(Object object) {
        PostCommentRequest model = (PostCommentRequest) object;
        // The k-th value here goes with the k-th name above, so a new field must be added to both
        // lists at the same position.
        return new Object[] { model.activityId, model.botGuardResponse, model.clientId, model.commentSegments,
                model.commentText, model.commonFields, model.contentFormat, model.creationTimeMs, model.enableTracing,
                model.fbsVersionInfo, model.renderContextLocation };
    }

    @Override
    public final Object newInstance() {
        return new PostCommentRequest();
    }

    public static PostCommentRequestJson getInstance() {
        return INSTANCE;
    }
}
