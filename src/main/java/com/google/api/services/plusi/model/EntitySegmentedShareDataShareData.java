/*
 * Holds four string fields for one shared item: activity id, author oid, entity type and
 * permalink, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntitySegmentedShareDataShareData extends GenericJson {
    public String activityId;
    public String authorOid;
    public String entityType;
    public String permalink;
}
