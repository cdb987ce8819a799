/*
 * Converts AppleDestinationSettings to and from three values through a shared instance created
 * when the class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AppleDestinationSettingsJson extends EsJson {
    static final AppleDestinationSettingsJson INSTANCE = new AppleDestinationSettingsJson();

    private AppleDestinationSettingsJson() {
        // No converter class is listed, so typeGroupToPush is registered without a nested
        // converter, as a list of strings.
        super(AppleDestinationSettings.class, "languageTag", "payloadStyle", "typeGroupToPush");
    }

    @Override
    public final Object[] getValues(Object value) {
        AppleDestinationSettings appleDestinationSettings = (AppleDestinationSettings) value;
        // The order must follow the constructor: languageTag, payloadStyle, typeGroupToPush.
        return new Object[]{appleDestinationSettings.languageTag, appleDestinationSettings.payloadStyle, appleDestinationSettings.typeGroupToPush};
    }

    public static AppleDestinationSettingsJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new AppleDestinationSettings();
    }
}
