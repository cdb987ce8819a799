/*
 * Maps a square's visibility settings from JSON as memberList and posts strings plus kind.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzSquaresDataSquareVisibility extends GenericJson {

    @Key
    public String kind;

    @Key
    public String memberList;

    @Key
    public String posts;
}
