/*
 * Reply to a photo settings update, returning the settings and a Boolean success that stays null
 * if absent.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetPhotosSettingsResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public DataSettings settings;
    public Boolean success;
}
