/*
 * Shared EsJson mapper for SquareLhsMembersData.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SquareLhsMembersDataJson extends EsJson {
    static final SquareLhsMembersDataJson INSTANCE = new SquareLhsMembersDataJson();

    private SquareLhsMembersDataJson() {
        // MemberListJson appears twice because both fields are MemberList objects, and each class
        // literal pairs with the name after it.
        super(SquareLhsMembersData.class, MemberListJson.class, "deleted2", MemberListJson.class,
                "members");
    }

    @Override
    public final Object[] getValues(Object object) {
        SquareLhsMembersData instance = (SquareLhsMembersData) object;
        // deleted2 comes first, matching the constructor.
        return new Object[] { instance.deleted2, instance.members };
    }

    @Override
    public final Object newInstance() {
        return new SquareLhsMembersData();
    }

    public static SquareLhsMembersDataJson getInstance() {
        return INSTANCE;
    }
}
