/*
 * Converts DataNotificationSettingsFetchParams to and from JSON through one shared instance. The
 * constructor passes only the model class and names no fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataNotificationSettingsFetchParams and JSON, used through the single INSTANCE.
 */
public final class DataNotificationSettingsFetchParamsJson extends EsJson<DataNotificationSettingsFetchParams> {

    /**
     * Created once when the class initializes; the private constructor allows no other instance.
     */
    static final DataNotificationSettingsFetchParamsJson INSTANCE = new DataNotificationSettingsFetchParamsJson();

    private DataNotificationSettingsFetchParamsJson() {
        super(DataNotificationSettingsFetchParams.class);
    }

    public static DataNotificationSettingsFetchParamsJson getInstance() {
        return INSTANCE;
    }
}
