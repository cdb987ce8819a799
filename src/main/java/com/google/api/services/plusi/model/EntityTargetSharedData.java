/*
 * Holds a shared-to-target item: the actor's id, the target's id, the post and a sanitized HTML
 * title.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of EntityTargetSharedData; converted by EntityTargetSharedDataJson.
 */
public final class EntityTargetSharedData extends GenericJson {

    public String actorOid;

    public EntityTargetSharedDataPost post;

    public String targetId;

    public String titleSanitizedHtml;
}
