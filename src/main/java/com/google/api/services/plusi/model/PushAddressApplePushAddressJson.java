/*
 * Converts PushAddressApplePushAddress for JSON by naming applicationId and deviceToken: getValues
 * returns them in that order, and newInstance yields an empty address.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for PushAddressApplePushAddress.
 */
public final class PushAddressApplePushAddressJson extends EsJson {
    static final PushAddressApplePushAddressJson INSTANCE = new PushAddressApplePushAddressJson();

    private PushAddressApplePushAddressJson() {
        super(PushAddressApplePushAddress.class, "applicationId", "deviceToken");
    }

    @Override
    public final Object[] getValues(Object object) {
        PushAddressApplePushAddress address = (PushAddressApplePushAddress) object;
        // Order matches the constructor's name list, applicationId then deviceToken, and either
        // entry is null when its field is unset.
        return new Object[] { address.applicationId, address.deviceToken };
    }

    @Override
    public final Object newInstance() {
        return new PushAddressApplePushAddress();
    }

    public static PushAddressApplePushAddressJson getInstance() {
        return INSTANCE;
    }
}
