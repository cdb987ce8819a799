/*
 * Converts DataSuggestedPerson to and from JSON. Its one field, member, is handled by
 * DataCirclePersonJson, which is listed just before the field name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataSuggestedPerson and JSON, used through the single INSTANCE.
 */
public final class DataSuggestedPersonJson extends EsJson<DataSuggestedPerson> {

    /**
     * Created once when the class initializes.
     */
    static final DataSuggestedPersonJson INSTANCE = new DataSuggestedPersonJson();

    private DataSuggestedPersonJson() {
        super(DataSuggestedPerson.class,
            DataCirclePersonJson.class, "member");
    }

    public static DataSuggestedPersonJson getInstance() {
        return INSTANCE;
    }
}
