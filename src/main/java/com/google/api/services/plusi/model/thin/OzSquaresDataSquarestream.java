/*
 * Maps one square stream from JSON, with id, name and description strings and a nested
 * OzSquaresDataSquarestreamStreamstats for counts.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzSquaresDataSquarestream extends GenericJson {

    @Key
    public String description;

    @Key
    public String id;

    @Key
    public String kind;

    @Key
    public String name;

    @Key
    public OzSquaresDataSquarestreamStreamstats stats;
}
