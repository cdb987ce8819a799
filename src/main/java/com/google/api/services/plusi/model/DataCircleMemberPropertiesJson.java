/*
 * Converts DataCircleMemberProperties. Of its four names, only email, a List<DataEmail>, has a
 * converter class, DataEmailJson, before it; the other three are the model's Strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataCircleMemberProperties and JSON, used through the single INSTANCE.
 */
public final class DataCircleMemberPropertiesJson extends EsJson<DataCircleMemberProperties> {

    static final DataCircleMemberPropertiesJson INSTANCE = new DataCircleMemberPropertiesJson();

    private DataCircleMemberPropertiesJson() {
        super(DataCircleMemberProperties.class,
            "displayName", DataEmailJson.class, "email", "lastUpdateTime", "photoUrl");
    }

    public static DataCircleMemberPropertiesJson getInstance() {
        return INSTANCE;
    }
}
