package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Maps HangoutMember. Its three plain fields have no nested mappers.
 */
public final class HangoutMemberJson extends EsJson {
    static final HangoutMemberJson INSTANCE = new HangoutMemberJson();

    private HangoutMemberJson() {
        super(HangoutMember.class, "displayName", "obfuscatedGaiaId", "photoUrl");
    }

    @Override
    public final Object[] getValues(Object o) {
        HangoutMember hangoutMember = (HangoutMember) o;
        return new Object[]{hangoutMember.displayName, hangoutMember.obfuscatedGaiaId, hangoutMember.photoUrl};
    }

    @Override
    public final Object newInstance() {
        return new HangoutMember();
    }

    public static HangoutMemberJson getInstance() {
        return INSTANCE;
    }
}
