/*
 * Wraps one ClientOzEvent with the sending client's id and version, the calling application and a
 * send time in milliseconds.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ClientOzExtension; converted by ClientOzExtensionJson.
 */
public final class ClientOzExtension extends GenericJson {

    public String callingApplication;

    public ClientOzEvent clientEvent;

    public String clientId;

    public String clientVersion;

    public Long sendTimeMsec;
}
