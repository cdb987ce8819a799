/*
 * Converts MobileDeviceLocationAclsMutateResponse for the JSON layer through one shared instance.
 * The constructor registers backendTrace with TraceRecordsJson for its nested value and
 * fbsVersionInfo as a plain value. getValues returns the two fields in that same order, and
 * newInstance gives an empty response.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MobileDeviceLocationAclsMutateResponseJson extends EsJson {
    static final MobileDeviceLocationAclsMutateResponseJson INSTANCE = new MobileDeviceLocationAclsMutateResponseJson();

    @Override
    public final Object[] getValues(Object obj) {
        MobileDeviceLocationAclsMutateResponse mobileDeviceLocationAclsMutateResponse = (MobileDeviceLocationAclsMutateResponse) obj;
        return new Object[] { mobileDeviceLocationAclsMutateResponse.backendTrace, mobileDeviceLocationAclsMutateResponse.fbsVersionInfo };
    }

    @Override
    public final Object newInstance() {
        return new MobileDeviceLocationAclsMutateResponse();
    }

    public static MobileDeviceLocationAclsMutateResponseJson getInstance() {
        return INSTANCE;
    }

    private MobileDeviceLocationAclsMutateResponseJson() {
        super(MobileDeviceLocationAclsMutateResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo");
    }
}
