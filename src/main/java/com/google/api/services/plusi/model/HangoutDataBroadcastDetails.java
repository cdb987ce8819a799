/*
 * Three-string holder for a broadcast's title, URL and live id, filled by its converter.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class HangoutDataBroadcastDetails extends GenericJson {
    public String broadcastTitle;
    public String broadcastUrl;
    public String youtubeLiveId;
}
