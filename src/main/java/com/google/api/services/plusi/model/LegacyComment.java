/*
 * Data holder for one comment: author details, body, ids, times, moderation state and source. It
 * also holds a replies list of the same type, so a reply can carry its own replies.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class LegacyComment extends GenericJson {
    public String authorDisplayName;
    public String authorExternalId;
    public String authorExternalIdFamily;
    public Long authorGaiaId;
    public String authorImageUrl;
    public String authorUrl;
    public String body;
    public String commentId;
    public Long creationTimeUsec;
    public String moderationState;
    public List<LegacyComment> replies;
    public String source;
    public String sourceDomain;
    public Long timeCreated;
    public String url;
}
