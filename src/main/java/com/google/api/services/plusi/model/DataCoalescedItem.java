/*
 * Models one coalesced notification: the actions on it, its category and coalescing code, the
 * entity it refers to, its read and deleted flags, and opaque key-value client fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/** One notification of a notifications reply (DataNotificationsData.coalescedItem): its actions and entity. */
public final class DataCoalescedItem extends GenericJson {
    public List<DataAction> action;
    public String category;
    public String coalescingCode;
    public EntityEntityData entityData;
    public String entityReference;
    public String entityReferenceType;
    public String filterType;
    public String id;
    public Boolean isEntityDeleted;
    public Boolean isRead;
    public List<DataKvPair> opaqueClientFields;
    public Boolean pushEnabled;
    /**
     * A Double, unlike the Long timestamps of the other models here.
     */
    public Double timestamp;
}
