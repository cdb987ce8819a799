/*
 * Maps a left/top pair of Integers from JSON, nested in OzProfilesScrapbookinfo as its offset;
 * absent keys leave them null.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesScrapbookinfoOffset extends GenericJson {

    @Key
    public String kind;

    @Key
    public Integer left;

    @Key
    public Integer top;
}
