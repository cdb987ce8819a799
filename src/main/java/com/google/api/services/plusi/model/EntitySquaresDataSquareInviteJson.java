/*
 * Converts EntitySquaresDataSquareInvite through EsJson. The two string fields come first. The
 * nested square uses EntitySquaresDataSquareJson, passed just before its name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySquaresDataSquareInviteJson extends EsJson {
    static final EntitySquaresDataSquareInviteJson INSTANCE = new EntitySquaresDataSquareInviteJson();

    private EntitySquaresDataSquareInviteJson() {
        // Only "square" gets a converter class; the two strings before it carry none.
        super(EntitySquaresDataSquareInvite.class, "invitationMessage", "inviterOid", EntitySquaresDataSquareJson.class, "square");
    }

    @Override
    public final Object[] getValues(Object value) {
        EntitySquaresDataSquareInvite entitySquaresDataSquareInvite = (EntitySquaresDataSquareInvite) value;
        // The three values follow the constructor's order: message, inviter oid, square.
        return new Object[]{entitySquaresDataSquareInvite.invitationMessage, entitySquaresDataSquareInvite.inviterOid, entitySquaresDataSquareInvite.square};
    }

    @Override
    public final Object newInstance() {
        return new EntitySquaresDataSquareInvite();
    }

    public static EntitySquaresDataSquareInviteJson getInstance() {
        return INSTANCE;
    }
}
