/*
 * The top-level JSON response that holds an UpdatesDataStream and UpdatesDataShareboxsettings.
 * Only the stream has a getter, and it is the usual entry point to reach the update list through
 * getStream().getUpdate().
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesNewupdatesresponse extends GenericJson {
    @Key
    private String kind;
    @Key
    private UpdatesDataShareboxsettings shareboxSettings;
    @Key
    private UpdatesDataStream stream;

    /**
     * Returns null when the response had no stream key, so callers should check before calling
     * getUpdate.
     */
    public UpdatesDataStream getStream() {
        return this.stream;
    }
}
