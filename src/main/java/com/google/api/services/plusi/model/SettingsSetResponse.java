/*
 * Mutable response body with a backend trace, version info, a success flag and three nested
 * responses, each holding one aclJson string. Any field may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SettingsSetResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public Boolean success;
    public SetResponseWhoCanCommentResponse whoCanCommentResponse;
    public SetResponseWhoCanNotifyGamesResponse whoCanNotifyGamesResponse;
    public SetResponseWhoCanNotifyResponse whoCanNotifyResponse;
}
