/*
 * Maps read and write settings from JSON, each an OzProfilesBooleanfield rather than a bare
 * Boolean, plus a kind string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesWall extends GenericJson {

    @Key
    public OzProfilesBooleanfield enableRead;

    @Key
    public OzProfilesBooleanfield enableWrite;

    @Key
    public String kind;
}
