/*
 * Maps DataWhoCanCommentSettings to JSON using its single aclJson field. The class keeps one
 * eagerly built INSTANCE, and newInstance gives an empty settings object whose aclJson stays null
 * until it is filled.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataWhoCanCommentSettingsJson extends EsJson {
    static final DataWhoCanCommentSettingsJson INSTANCE = new DataWhoCanCommentSettingsJson();

    private DataWhoCanCommentSettingsJson() {
        super(DataWhoCanCommentSettings.class, "aclJson");
    }

    @Override
    public final Object[] getValues(Object object) {
        DataWhoCanCommentSettings dataWhoCanCommentSettings = (DataWhoCanCommentSettings) object;
        // One entry, matching the constructor's only name.
        return new Object[] {
            dataWhoCanCommentSettings.aclJson,
        };
    }

    @Override
    public final Object newInstance() {
        return new DataWhoCanCommentSettings();
    }

    public static DataWhoCanCommentSettingsJson getInstance() {
        return INSTANCE;
    }
}
