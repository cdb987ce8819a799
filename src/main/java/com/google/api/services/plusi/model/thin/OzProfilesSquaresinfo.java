/*
 * Maps a kind string and a list of OzProfilesProfilesquare items from JSON.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzProfilesSquaresinfo extends GenericJson {

    @Key
    public String kind;

    @Key
    public List<OzProfilesProfilesquare> squares;
}
