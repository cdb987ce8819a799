/*
 * Shared converter for HangoutOccupant with three flat names; the lowercase "avatarurl" matches
 * the field name exactly, and the constructor list and getValues use the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HangoutOccupantJson extends EsJson {
    static final HangoutOccupantJson INSTANCE = new HangoutOccupantJson();

    private HangoutOccupantJson() {
        super(HangoutOccupant.class, "avatarurl", "name", "obfuscatedGaiaId");
    }

    public static HangoutOccupantJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        // The cast fails for an argument of any other type.
        HangoutOccupant hangoutOccupant = (HangoutOccupant) obj;
        return new Object[]{hangoutOccupant.avatarurl, hangoutOccupant.name, hangoutOccupant.obfuscatedGaiaId};
    }

    public final Object newInstance() {
        return new HangoutOccupant();
    }
}
