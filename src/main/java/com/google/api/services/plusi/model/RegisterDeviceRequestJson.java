/*
 * Maps RegisterDeviceRequest to and from JSON through one shared instance, created when the class
 * is loaded. getValues reads the five fields out, and newInstance supplies a fresh request.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Stateless singleton mapping RegisterDeviceRequest to and from JSON; the constructor's field
 * names must stay in step with getValues.
 */
public final class RegisterDeviceRequestJson extends EsJson {
    static final RegisterDeviceRequestJson INSTANCE = new RegisterDeviceRequestJson();

    private RegisterDeviceRequestJson() {
        // Three of the five fields are nested: commonFields, destinationSettings and pushAddress.
        // Each is preceded by its converter class.
        super(RegisterDeviceRequest.class, ApiaryFieldsJson.class, "commonFields", RegisterDeviceParamsDestinationSettingsJson.class, "destinationSettings", "enableTracing", "fbsVersionInfo", PushAddressJson.class, "pushAddress");
    }

    public static RegisterDeviceRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        RegisterDeviceRequest registerDeviceRequest = (RegisterDeviceRequest) obj;
        // Five values in the order named in the constructor, so destinationSettings sits second
        // and pushAddress last.
        return new Object[]{registerDeviceRequest.commonFields, registerDeviceRequest.destinationSettings, registerDeviceRequest.enableTracing, registerDeviceRequest.fbsVersionInfo, registerDeviceRequest.pushAddress};
    }

    @Override
    public final Object newInstance() {
        return new RegisterDeviceRequest();
    }
}
