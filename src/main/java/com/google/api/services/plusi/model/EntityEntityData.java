package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/** The entity of a notification (DataCoalescedItem.entityData): its post, photos, squares and snippet. */
public final class EntityEntityData extends GenericJson {
    public EntityPhotosData photos;
    public EntitySquaresData squares;
    public EntitySummaryData summarySnippet;
    public EntityUpdateData update;
}
