/*
 * Supplies one shared SquareMember converter, reached through getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SquareMember and JSON, used through the single INSTANCE.
 */
public final class SquareMemberJson extends EsJson<SquareMember> {

    static final SquareMemberJson INSTANCE = new SquareMemberJson();

    private SquareMemberJson() {
        // All four SquareMember fields are strings, so no converter class comes before any of
        // them, and the names match the fields exactly.
        super(SquareMember.class,
            "displayName", "membershipStatus", "obfuscatedGaiaId", "photoUrl");
    }

    public static SquareMemberJson getInstance() {
        return INSTANCE;
    }
}
