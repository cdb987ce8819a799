/*
 * Singleton EsJson mapper for DynamicSkinSoftenerFilterParams: the private constructor runs once
 * to build INSTANCE, newInstance supplies empty targets, and getValues reads the seven fields out.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DynamicSkinSoftenerFilterParamsJson extends EsJson {
    static final DynamicSkinSoftenerFilterParamsJson INSTANCE = new DynamicSkinSoftenerFilterParamsJson();

    @Override
    public final Object[] getValues(Object obj) {
        DynamicSkinSoftenerFilterParams dynamicSkinSoftenerFilterParams = (DynamicSkinSoftenerFilterParams) obj;
        // Array positions follow the constructor list, with index 0 for advancedColorBlue and
        // index 6 for detailsSmall, so keep both lists in the same order.
        return new Object[]{dynamicSkinSoftenerFilterParams.advancedColorBlue, dynamicSkinSoftenerFilterParams.advancedColorGreen, dynamicSkinSoftenerFilterParams.advancedColorRed, dynamicSkinSoftenerFilterParams.colorReach, dynamicSkinSoftenerFilterParams.detailsLarge, dynamicSkinSoftenerFilterParams.detailsMedium, dynamicSkinSoftenerFilterParams.detailsSmall};
    }

    @Override
    public final Object newInstance() {
        return new DynamicSkinSoftenerFilterParams();
    }

    public static DynamicSkinSoftenerFilterParamsJson getInstance() {
        return INSTANCE;
    }

    private DynamicSkinSoftenerFilterParamsJson() {
        // All seven fields are Float scalars, so the list holds only names.
        super(DynamicSkinSoftenerFilterParams.class, "advancedColorBlue", "advancedColorGreen", "advancedColorRed", "colorReach", "detailsLarge", "detailsMedium", "detailsSmall");
    }
}
