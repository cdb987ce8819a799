/*
 * Shared EsJson describer for RegisterDeviceResponse; newInstance returns a fresh object on each
 * call, while the describer itself is reused.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RegisterDeviceResponseJson extends EsJson {
    static final RegisterDeviceResponseJson INSTANCE = new RegisterDeviceResponseJson();

    @Override
    public final Object[] getValues(Object obj) {
        RegisterDeviceResponse registerDeviceResponse = (RegisterDeviceResponse) obj;
        // Values follow constructor order: backendTrace first, then fbsVersionInfo.
        return new Object[]{registerDeviceResponse.backendTrace, registerDeviceResponse.fbsVersionInfo};
    }

    @Override
    public final Object newInstance() {
        return new RegisterDeviceResponse();
    }

    public static RegisterDeviceResponseJson getInstance() {
        return INSTANCE;
    }

    private RegisterDeviceResponseJson() {
        // backendTrace is nested, so it is paired with TraceRecordsJson.
        super(RegisterDeviceResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo");
    }
}
