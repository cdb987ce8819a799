/*
 * Occupant holder with three strings, including the lowercase-named avatarurl, each initially
 * null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class HangoutOccupant extends GenericJson {
    public String avatarurl;
    public String name;
    public String obfuscatedGaiaId;
}
