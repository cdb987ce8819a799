/*
 * Holds an Apple push address as an application id and a device token.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PushAddressApplePushAddress extends GenericJson {

    public String applicationId;

    public String deviceToken;

}
