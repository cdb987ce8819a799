/*
 * Singleton EsJson mapper for CircleMember: the constructor registers its five field names, none
 * with a mapper class since each is a string or Boolean, and getValues returns the five values in
 * the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.CircleMember.
 */
public final class CircleMemberJson extends EsJson {

    static final CircleMemberJson INSTANCE = new CircleMemberJson();

    @Override
    public final Object[] getValues(Object obj) {
        // A non-CircleMember argument fails here with ClassCastException.
        CircleMember m = (CircleMember) obj;
        return new Object[] {
            m.displayName, m.isPlusPage, m.obfuscatedGaiaId, m.photoUrl, m.profileUrl
        };
    }

    @Override
    public final Object newInstance() {
        return new CircleMember();
    }

    public static CircleMemberJson getInstance() {
        return INSTANCE;
    }

    private CircleMemberJson() {
        super(CircleMember.class, "displayName", "isPlusPage", "obfuscatedGaiaId", "photoUrl",
                "profileUrl");
    }
}
