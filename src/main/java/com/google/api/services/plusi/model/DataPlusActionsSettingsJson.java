/*
 * Lets EsJson read and build DataPlusActionsSettings, which has one field,
 * enablePlusPageAutoFollow. The shared instance comes from the static block through getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataPlusActionsSettingsJson extends EsJson {

    static final DataPlusActionsSettingsJson INSTANCE;

    static {
        INSTANCE = new DataPlusActionsSettingsJson();
    }

    public static DataPlusActionsSettingsJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        // Builds the one-element array inline; a null obj fails with NullPointerException on the
        // field read.
        return (new Object[] {
            ((DataPlusActionsSettings)obj).enablePlusPageAutoFollow
        });
    }

    @Override
    public final Object newInstance() {
        return new DataPlusActionsSettings();
    }

    private DataPlusActionsSettingsJson() {
        super(com.google.api.services.plusi.model.DataPlusActionsSettings.class, new String[] {
            "enablePlusPageAutoFollow"
        });
    }
}
