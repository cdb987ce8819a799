/*
 * Binds the CommentGroup fields to JSON names for the EsJson base, with a single shared instance
 * and a factory for empty CommentGroup objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CommentGroupJson extends EsJson {
    static final CommentGroupJson INSTANCE = new CommentGroupJson();

    private CommentGroupJson() {
        // JSON_STRING sits before each of the two Long timestamp names but not before
        // commentsAuthor or numComments.
        super(CommentGroup.class, "commentsAuthor", JSON_STRING, "maxTimestampUsec", JSON_STRING, "minTimestampUsec", "numComments");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        CommentGroup container = (CommentGroup) obj;
        // Returns the values in constructor order: commentsAuthor, max, min, then numComments.
        return new Object[]{container.commentsAuthor, container.maxTimestampUsec, container.minTimestampUsec, container.numComments};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new CommentGroup();
    }

    public static CommentGroupJson getInstance() {
        return INSTANCE;
    }
}
