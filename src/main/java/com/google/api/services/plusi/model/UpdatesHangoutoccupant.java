/*
 * Describes one occupant as JSON, using four string keys mapped by field name.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesHangoutoccupant extends GenericJson {
    @Key
    private String avatarurl;
    @Key
    private String kind;
    @Key
    private String name;
    @Key
    private String obfuscatedGaiaId;
}
