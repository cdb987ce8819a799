/*
 * Holds four nullable Long values, mapped by HangoutStartContextLatencyMarksJson; any unset field
 * stays null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class HangoutStartContextLatencyMarks extends GenericJson {
    public Long clientLaunch;
    public Long serverCreateRedirectEnd;
    public Long serverCreateRoomEnd;
    public Long serverCreateRoomStart;
}
