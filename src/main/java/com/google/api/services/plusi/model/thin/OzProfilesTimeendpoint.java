/*
 * Maps a time of day from JSON as Integer hour and minute plus a localizedstring text;
 * OzProfilesTimeinterval uses it for begin and end.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesTimeendpoint extends GenericJson {

    @Key
    public Integer hour;

    @Key
    public String kind;

    @Key
    public String localizedstring;

    @Key
    public Integer minute;
}
