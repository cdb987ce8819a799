/*
 * A JSON object with four string keys that map to the fields of the same names and have no
 * accessors.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesHangoutdataBroadcastdetails extends GenericJson {
    @Key
    private String broadcastTitle;
    @Key
    private String broadcastUrl;
    @Key
    private String kind;
    @Key
    private String youtubeLiveId;
}
