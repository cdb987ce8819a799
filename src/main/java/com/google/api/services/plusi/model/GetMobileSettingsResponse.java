package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * The viewer's mobile settings: user is null when the payload omits it.
 */
public final class GetMobileSettingsResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public MobileSettingsUser user;
}
