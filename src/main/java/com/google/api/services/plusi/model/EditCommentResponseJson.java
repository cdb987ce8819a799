/*
 * Describes EditCommentResponse to the EsJson base class. The constructor registers the three
 * field names, putting a Json class before each nested object, and getValues reads the fields back
 * out in that same order. newInstance supplies an empty object whose fields are all null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EditCommentResponseJson extends EsJson {
    /**
     * Created once when the class loads; the constructor is private, so getInstance always hands
     * out this object.
     */
    static final EditCommentResponseJson INSTANCE = new EditCommentResponseJson();

    @Override
    public final Object[] getValues(Object o) {
        // A non-EditCommentResponse argument fails here with ClassCastException, and a null one
        // fails on the first field read.
        EditCommentResponse editCommentResponse = (EditCommentResponse) o;
        return new Object[] {
                editCommentResponse.backendTrace, editCommentResponse.comment,
                editCommentResponse.fbsVersionInfo
        };
    }

    @Override
    public final Object newInstance() {
        return new EditCommentResponse();
    }

    public static EditCommentResponseJson getInstance() {
        return INSTANCE;
    }

    private EditCommentResponseJson() {
        super(EditCommentResponse.class, TraceRecordsJson.class, "backendTrace", CommentJson.class,
                "comment", "fbsVersionInfo");
    }
}
