/*
 * Maps LegacyComment through EsJson, with replies handled by this same mapper so each reply uses
 * the same field list as its parent.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LegacyCommentJson extends EsJson {
    static final LegacyCommentJson INSTANCE = new LegacyCommentJson();

    private LegacyCommentJson() {
        // JSON_STRING is placed before exactly the three Long fields, authorGaiaId,
        // creationTimeUsec and timeCreated, and before no other field. The remaining names are
        // plain strings, apart from replies, which takes LegacyCommentJson.
        super(LegacyComment.class, "authorDisplayName", "authorExternalId", "authorExternalIdFamily", JSON_STRING, "authorGaiaId", "authorImageUrl", "authorUrl", "body", "commentId", JSON_STRING, "creationTimeUsec", "moderationState", LegacyCommentJson.class, "replies", "source", "sourceDomain", JSON_STRING, "timeCreated", "url");
    }

    @Override
    public final Object newInstance() {
        return new LegacyComment();
    }

    @Override
    public final Object[] getValues(Object o) {
        LegacyComment legacyComment = (LegacyComment) o;
        // Fifteen values in the constructor's name order; the JSON_STRING markers and mapper
        // classes take no slot here, only field names do.
        return new Object[]{legacyComment.authorDisplayName, legacyComment.authorExternalId, legacyComment.authorExternalIdFamily, legacyComment.authorGaiaId, legacyComment.authorImageUrl, legacyComment.authorUrl, legacyComment.body, legacyComment.commentId, legacyComment.creationTimeUsec, legacyComment.moderationState, legacyComment.replies, legacyComment.source, legacyComment.sourceDomain, legacyComment.timeCreated, legacyComment.url};
    }

    public static LegacyCommentJson getInstance() {
        return INSTANCE;
    }
}
