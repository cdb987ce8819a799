/*
 * Maps the same total and unread post counts as the stream statistics model; here they are nested
 * as the viewer square's activity stats.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzSquaresDataViewersquareSquareactivitystats extends GenericJson {

    @Key
    public String kind;

    @Key
    public Integer totalPostCount;

    @Key
    public Integer unreadPostCount;
}
