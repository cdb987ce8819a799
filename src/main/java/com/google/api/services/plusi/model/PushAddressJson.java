/*
 * Converts PushAddress for JSON by pairing each of its two nested addresses with the converter
 * class for its type, PushAddressAndroidPushAddressJson or PushAddressApplePushAddressJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for PushAddress.
 */
public final class PushAddressJson extends EsJson {
    static final PushAddressJson INSTANCE = new PushAddressJson();

    private PushAddressJson() {
        super(PushAddress.class,
                PushAddressAndroidPushAddressJson.class, "androidPushAddress",
                PushAddressApplePushAddressJson.class, "applePushAddress");
    }

    @Override
    public final Object[] getValues(Object object) {
        PushAddress address = (PushAddress) object;
        // The Android address comes first and the Apple address second, in the same order as the
        // constructor names them.
        return new Object[] { address.androidPushAddress, address.applePushAddress };
    }

    @Override
    public final Object newInstance() {
        return new PushAddress();
    }

    public static PushAddressJson getInstance() {
        return INSTANCE;
    }
}
