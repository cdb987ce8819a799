/*
 * Holds one shared post: its activity and creator ids plus the list of comments on it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntityTargetSharedDataPost extends GenericJson {
    public String activityId;
    public List<EntityTargetSharedDataPostComment> comment;
    public String creatorOid;
}
