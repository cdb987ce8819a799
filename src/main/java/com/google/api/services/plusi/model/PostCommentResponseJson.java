/*
 * Singleton mapping for PostCommentResponse: the TraceRecordsJson and CommentJson classes come
 * just before the backendTrace and comment names, and getValues returns the three values in name
 * order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PostCommentResponseJson extends EsJson {
    static final PostCommentResponseJson INSTANCE = new PostCommentResponseJson();

    private PostCommentResponseJson() {
        super(PostCommentResponse.class, TraceRecordsJson.class, "backendTrace", CommentJson.class,
                "comment", "fbsVersionInfo");
    }

    @Override
    public final Object[] getValues(Object object) {
        // Passing any other type throws ClassCastException at this cast.
        PostCommentResponse model = (PostCommentResponse) object;
        return new Object[] { model.backendTrace, model.comment, model.fbsVersionInfo };
    }

    @Override
    public final Object newInstance() {
        return new PostCommentResponse();
    }

    public static PostCommentResponseJson getInstance() {
        return INSTANCE;
    }
}
