/*
 * Lets EsJson read and write EntityTargetSharedDataPostComment through two named fields, both
 * plain values with no nested handler.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntityTargetSharedDataPostCommentJson extends EsJson {
    static final EntityTargetSharedDataPostCommentJson INSTANCE = new EntityTargetSharedDataPostCommentJson();

    private EntityTargetSharedDataPostCommentJson() {
        // Keep these names in the same order as the array getValues returns when adding or
        // removing a field.
        super(EntityTargetSharedDataPostComment.class, "commenterOid", "id");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        // A value of any other type throws ClassCastException here, and null throws
        // NullPointerException on the field read.
        EntityTargetSharedDataPostComment entityTargetSharedDataPostComment = (EntityTargetSharedDataPostComment) value;
        return new Object[]{entityTargetSharedDataPostComment.commenterOid, entityTargetSharedDataPostComment.id};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new EntityTargetSharedDataPostComment();
    }

    public static EntityTargetSharedDataPostCommentJson getInstance() {
        return INSTANCE;
    }
}
