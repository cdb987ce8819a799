/*
 * Describes Comment to the EsJson base as twenty-two JSON field names. Nested segment, plus-one
 * and relative-date values are handed to their own Json classes. getValues returns the same
 * twenty-two fields in matching order, and newInstance gives an empty Comment to parse into.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CommentJson extends EsJson {
    static final CommentJson INSTANCE = new CommentJson();

    private CommentJson() {
        // originalTextSegments uses EditSegmentsJson while textSegments uses ViewSegmentsJson, and
        // JSON_STRING marks timestamp and updatedTimestampUsec.
        super(Comment.class, "authorName", "authorPhotoUrl", "authorProfileUrl", "commentId", "humanReadableTimestamp", "isAuthorBlockedByViewer", "isContact", "isOwnedByViewer", "isSpam", "isTextLong", "isViewerFollowing", "moderationState", "obfuscatedId", "originalText", EditSegmentsJson.class, "originalTextSegments", DataPlusOneJson.class, "plusone", RelativeDateInfoJson.class, "relativeDateInfo", "text", ViewSegmentsJson.class, "textSegments", JSON_STRING, "timestamp", "updateId", JSON_STRING, "updatedTimestampUsec");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        Comment container = (Comment) obj;
        // Holds twenty-two values, one for each constructor name and in the same order, so a new
        // field has to go in at the same position in both lists.
        return new Object[]{container.authorName, container.authorPhotoUrl, container.authorProfileUrl, container.commentId, container.humanReadableTimestamp, container.isAuthorBlockedByViewer, container.isContact, container.isOwnedByViewer, container.isSpam, container.isTextLong, container.isViewerFollowing, container.moderationState, container.obfuscatedId, container.originalText, container.originalTextSegments, container.plusone, container.relativeDateInfo, container.text, container.textSegments, container.timestamp, container.updateId, container.updatedTimestampUsec};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        // Every field of the new Comment starts out null until it is filled.
        return new Comment();
    }

    public static CommentJson getInstance() {
        return INSTANCE;
    }
}
