/*
 * Converts EntitySegmentedShareData through EsJson, registering one list field whose elements use
 * EntitySegmentedShareDataShareDataJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySegmentedShareDataJson extends EsJson {
    static final EntitySegmentedShareDataJson INSTANCE = new EntitySegmentedShareDataJson();

    private EntitySegmentedShareDataJson() {
        super(EntitySegmentedShareData.class, EntitySegmentedShareDataShareDataJson.class, "shareData");
    }

    @Override
    public final Object[] getValues(Object value) {
        // There is only one field, so the array has a single slot, matching the single name given
        // to super.
        return new Object[]{((EntitySegmentedShareData) value).shareData};
    }

    @Override
    public final Object newInstance() {
        return new EntitySegmentedShareData();
    }

    public static EntitySegmentedShareDataJson getInstance() {
        return INSTANCE;
    }
}
