/*
 * Holds one page of a stream parsed from JSON. It contains the list of UpdatesDataUpdate items,
 * the UpdatesDataStreamparams that describe the request, a popularUpdates group, a continuation
 * token string and debug data.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesDataStream extends GenericJson {
    @Key
    private String continuationToken;
    @Key
    private List<UpdatesDataDebug> debugInfo;
    @Key
    private String kind;
    @Key
    private String mixerDebugInfo;
    @Key
    private UpdatesDataStreamparams params;
    @Key
    private UpdatesDataPopularupdates popularUpdates;
    @Key
    private List<UpdatesDataUpdate> update;
    @Key
    private String volume;

    /**
     * Returns the parsed list itself. The result is null when the update key was absent and empty
     * when the JSON held [].
     */
    public List<UpdatesDataUpdate> getUpdate() {
        return this.update;
    }
}
