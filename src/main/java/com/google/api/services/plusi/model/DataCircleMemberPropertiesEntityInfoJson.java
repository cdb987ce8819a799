/*
 * Describes DataCircleMemberPropertiesEntityInfo to the EsJson base as four plain fields, two
 * Integer and two String. A single shared instance builds empty objects and returns an object's
 * values in the order the names were given.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataCircleMemberPropertiesEntityInfo for Json
 */
public final class DataCircleMemberPropertiesEntityInfoJson extends EsJson {
    /**
     * Built once when the class loads. The private constructor leaves getInstance as the only way
     * to reach it from outside the package.
     */
    static final DataCircleMemberPropertiesEntityInfoJson INSTANCE =
        new DataCircleMemberPropertiesEntityInfoJson();

    private DataCircleMemberPropertiesEntityInfoJson() {
        // Integer and String fields alike are passed as bare names, with no helper class before
        // them.
        super(DataCircleMemberPropertiesEntityInfo.class, "plusPageType", "primaryLink", "primaryPhone", "type");
    }

    /**
     * Returns an implementation of DataCircleMemberPropertiesEntityInfo for Json
     */
    public static DataCircleMemberPropertiesEntityInfoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new DataCircleMemberPropertiesEntityInfo();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataCircleMemberPropertiesEntityInfo value = (DataCircleMemberPropertiesEntityInfo) object;
        // Order: plusPageType, primaryLink, primaryPhone, type. The Integer values stay boxed and
        // may be null.
        return new Object[] {
                value.plusPageType, value.primaryLink, value.primaryPhone, value.type
        };
    }
}
