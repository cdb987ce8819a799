/*
 * Serializes EntityTargetSharedDataPost, handing the comment list to
 * EntityTargetSharedDataPostCommentJson, the handler class named just before it in the
 * constructor; EntityTargetSharedDataJson in turn names this class for its post field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntityTargetSharedDataPostJson extends EsJson {
    static final EntityTargetSharedDataPostJson INSTANCE = new EntityTargetSharedDataPostJson();

    private EntityTargetSharedDataPostJson() {
        super(EntityTargetSharedDataPost.class, "activityId", EntityTargetSharedDataPostCommentJson.class, "comment", "creatorOid");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        EntityTargetSharedDataPost entityTargetSharedDataPost = (EntityTargetSharedDataPost) value;
        // The list is passed on as it is, so a null comment list comes back as null rather than as
        // an empty list.
        return new Object[]{entityTargetSharedDataPost.activityId, entityTargetSharedDataPost.comment, entityTargetSharedDataPost.creatorOid};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new EntityTargetSharedDataPost();
    }

    public static EntityTargetSharedDataPostJson getInstance() {
        return INSTANCE;
    }
}
