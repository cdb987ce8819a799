/*
 * Shared EsJson describer for RegisterDeviceParamsDestinationSettings, whose one field is itself a
 * nested object described by AppleDestinationSettingsJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RegisterDeviceParamsDestinationSettingsJson extends EsJson {
    static final RegisterDeviceParamsDestinationSettingsJson INSTANCE = new RegisterDeviceParamsDestinationSettingsJson();

    @Override
    public final Object[] getValues(Object obj) {
        RegisterDeviceParamsDestinationSettings registerDeviceParamsDestinationSettings = (RegisterDeviceParamsDestinationSettings) obj;
        // One-element array; an unset field yields a single null entry rather than an empty array.
        return new Object[]{registerDeviceParamsDestinationSettings.appleDestinationSettings};
    }

    @Override
    public final Object newInstance() {
        return new RegisterDeviceParamsDestinationSettings();
    }

    public static RegisterDeviceParamsDestinationSettingsJson getInstance() {
        return INSTANCE;
    }

    private RegisterDeviceParamsDestinationSettingsJson() {
        // The describer class comes right before the field name it applies to.
        super(RegisterDeviceParamsDestinationSettings.class, AppleDestinationSettingsJson.class, "appleDestinationSettings");
    }
}
