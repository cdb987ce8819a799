/*
 * Maps a square from JSON, pairing joinability, type and id strings with nested profile and
 * visibility objects. OzSquaresDataViewersquare nests it as its square field.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzSquaresDataSquare extends GenericJson {

    @Key
    public String joinability;

    @Key
    public String kind;

    @Key
    public String obfuscatedGaiaId;

    @Key
    public OzSquaresDataSquareProfile profile;

    @Key
    public String type;

    @Key
    public OzSquaresDataSquareVisibility visibility;
}
