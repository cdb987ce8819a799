/*
 * Binds DataHuddleSettings to JSON through the shared INSTANCE, which exists from class load: the
 * constructor is private, and getInstance only returns that field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataHuddleSettingsJson extends EsJson {
    static final DataHuddleSettingsJson INSTANCE = new DataHuddleSettingsJson();

    @Override
    public final Object[] getValues(Object object) {
        DataHuddleSettings dataHuddleSettings = (DataHuddleSettings) object;
        // Two values, lined up with "acl" and "isUsingHuddle" in the constructor.
        return new Object[]{dataHuddleSettings.acl, dataHuddleSettings.isUsingHuddle};
    }

    @Override
    public final Object newInstance() {
        return new DataHuddleSettings();
    }

    public static DataHuddleSettingsJson getInstance() {
        return INSTANCE;
    }

    private DataHuddleSettingsJson() {
        super(DataHuddleSettings.class, "acl", "isUsingHuddle");
    }
}
