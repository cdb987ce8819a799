/*
 * Carries an Android push address as one registrationId string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PushAddressAndroidPushAddress extends GenericJson {

    public String registrationId;

}
