/*
 * Converts EntitySegmentedShareDataShareData through EsJson. All four fields are plain strings, so
 * no nested converter class is passed. getValues returns them in the same alphabetical order the
 * constructor lists them, and newInstance gives an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySegmentedShareDataShareDataJson extends EsJson {
    static final EntitySegmentedShareDataShareDataJson INSTANCE = new EntitySegmentedShareDataShareDataJson();

    private EntitySegmentedShareDataShareDataJson() {
        super(EntitySegmentedShareDataShareData.class, "activityId", "authorOid", "entityType", "permalink");
    }

    @Override
    public final Object[] getValues(Object value) {
        EntitySegmentedShareDataShareData entitySegmentedShareDataShareData = (EntitySegmentedShareDataShareData) value;
        // The array is positional: activityId, authorOid, entityType, permalink, matching the
        // constructor's names one to one.
        return new Object[]{entitySegmentedShareDataShareData.activityId, entitySegmentedShareDataShareData.authorOid, entitySegmentedShareDataShareData.entityType, entitySegmentedShareDataShareData.permalink};
    }

    @Override
    public final Object newInstance() {
        return new EntitySegmentedShareDataShareData();
    }

    public static EntitySegmentedShareDataShareDataJson getInstance() {
        return INSTANCE;
    }
}
