/*
 * Converts PushAddressAndroidPushAddress for JSON with a single registrationId field: getValues
 * returns a one-element array, and newInstance returns an empty address for parsing to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for PushAddressAndroidPushAddress.
 */
public final class PushAddressAndroidPushAddressJson extends EsJson {
    /**
     * Built once when the class loads, and getInstance always returns this same object.
     */
    static final PushAddressAndroidPushAddressJson INSTANCE = new PushAddressAndroidPushAddressJson();

    private PushAddressAndroidPushAddressJson() {
        super(PushAddressAndroidPushAddress.class, "registrationId");
    }

    @Override
    public final Object[] getValues(Object object) {
        return new Object[] { ((PushAddressAndroidPushAddress) object).registrationId };
    }

    @Override
    public final Object newInstance() {
        return new PushAddressAndroidPushAddress();
    }

    public static PushAddressAndroidPushAddressJson getInstance() {
        return INSTANCE;
    }
}
