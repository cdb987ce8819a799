/*
 * Describes MobileDeviceLocationAclsMutateRequest to the JSON layer as a single instance created
 * at class load. The constructor gives six field names, and only commonFields and sharingRoster
 * are preceded by a Json class for a nested type. getValues reads the six fields in the same
 * order, and newInstance supplies an empty request.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MobileDeviceLocationAclsMutateRequestJson extends EsJson {
    static final MobileDeviceLocationAclsMutateRequestJson INSTANCE = new MobileDeviceLocationAclsMutateRequestJson();

    @Override
    public final Object[] getValues(Object obj) {
        MobileDeviceLocationAclsMutateRequest mobileDeviceLocationAclsMutateRequest = (MobileDeviceLocationAclsMutateRequest) obj;
        // When a field is added or moved, change this array and the constructor's name list
        // together so they stay in the same order.
        return new Object[] { mobileDeviceLocationAclsMutateRequest.clearAcl, mobileDeviceLocationAclsMutateRequest.commonFields, mobileDeviceLocationAclsMutateRequest.enableTracing, mobileDeviceLocationAclsMutateRequest.fbsVersionInfo, mobileDeviceLocationAclsMutateRequest.sharingRoster, mobileDeviceLocationAclsMutateRequest.type };
    }

    @Override
    public final Object newInstance() {
        return new MobileDeviceLocationAclsMutateRequest();
    }

    public static MobileDeviceLocationAclsMutateRequestJson getInstance() {
        return INSTANCE;
    }

    private MobileDeviceLocationAclsMutateRequestJson() {
        super(MobileDeviceLocationAclsMutateRequest.class, "clearAcl", ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", SharingRosterJson.class, "sharingRoster", "type");
    }
}
