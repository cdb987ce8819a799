/*
 * Holds an Android push address and an Apple push address, and either field may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PushAddress extends GenericJson {

    public PushAddressAndroidPushAddress androidPushAddress;

    public PushAddressApplePushAddress applePushAddress;

}
