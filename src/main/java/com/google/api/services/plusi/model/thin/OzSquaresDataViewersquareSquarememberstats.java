/*
 * Maps a square's member count from JSON as an Integer with a kind string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzSquaresDataViewersquareSquarememberstats extends GenericJson {

    @Key
    public String kind;

    @Key
    public Integer memberCount;
}
