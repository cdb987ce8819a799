/*
 * Single shared mapper between SquareRhsMemberData and its JSON names: the constructor lists each
 * field name, with MemberListJson placed before each of the four list-valued fields, and getValues
 * reads the fields back in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SquareRhsMemberDataJson
        extends EsJson {

    static final SquareRhsMemberDataJson INSTANCE = new SquareRhsMemberDataJson();

    private SquareRhsMemberDataJson() {
        super(SquareRhsMemberData.class, MemberListJson.class, "admins",
                MemberListJson.class, "inCommon", MemberListJson.class, "members",
                "obfuscatedGaiaId", MemberListJson.class, "pendingMembers");
    }

    @Override
    public final Object[] getValues(Object value) {
        SquareRhsMemberData obj = (SquareRhsMemberData) value;
        return new Object[] { obj.admins, obj.inCommon, obj.members, obj.obfuscatedGaiaId, obj.pendingMembers
        };
    }

    @Override
    public final Object newInstance() {
        return new SquareRhsMemberData();
    }

    public static SquareRhsMemberDataJson getInstance() {
        return INSTANCE;
    }

}
