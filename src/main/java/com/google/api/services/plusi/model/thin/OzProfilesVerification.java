/*
 * Maps a verification record from JSON as three strings: kind, status and type.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesVerification extends GenericJson {

    @Key
    public String kind;

    @Key
    public String status;

    @Key
    public String type;
}
