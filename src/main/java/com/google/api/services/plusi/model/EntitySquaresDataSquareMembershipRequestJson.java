/*
 * Converts EntitySquaresDataSquareMembershipRequest through EsJson. It registers a string oid and
 * a nested square, and getValues returns them in that order. newInstance creates the empty object
 * the values are filled into.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySquaresDataSquareMembershipRequestJson extends EsJson {
    static final EntitySquaresDataSquareMembershipRequestJson INSTANCE = new EntitySquaresDataSquareMembershipRequestJson();

    private EntitySquaresDataSquareMembershipRequestJson() {
        // EntitySquaresDataSquareJson.class sits between the two names because it belongs to
        // "square", not "requesterOid".
        super(EntitySquaresDataSquareMembershipRequest.class, "requesterOid", EntitySquaresDataSquareJson.class, "square");
    }

    @Override
    public final Object[] getValues(Object value) {
        EntitySquaresDataSquareMembershipRequest entitySquaresDataSquareMembershipRequest = (EntitySquaresDataSquareMembershipRequest) value;
        // The oid comes first, then the square.
        return new Object[]{entitySquaresDataSquareMembershipRequest.requesterOid, entitySquaresDataSquareMembershipRequest.square};
    }

    @Override
    public final Object newInstance() {
        return new EntitySquaresDataSquareMembershipRequest();
    }

    public static EntitySquaresDataSquareMembershipRequestJson getInstance() {
        return INSTANCE;
    }
}
