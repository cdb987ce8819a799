/*
 * Converts EntitySquaresDataSquareMembershipApproved through EsJson. It has one field, the nested
 * square, which is converted by EntitySquaresDataSquareJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySquaresDataSquareMembershipApprovedJson extends EsJson {
    static final EntitySquaresDataSquareMembershipApprovedJson INSTANCE = new EntitySquaresDataSquareMembershipApprovedJson();

    private EntitySquaresDataSquareMembershipApprovedJson() {
        // The converter class goes immediately before "square", the field it applies to.
        super(EntitySquaresDataSquareMembershipApproved.class, EntitySquaresDataSquareJson.class, "square");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[]{((EntitySquaresDataSquareMembershipApproved) value).square};
    }

    @Override
    public final Object newInstance() {
        return new EntitySquaresDataSquareMembershipApproved();
    }

    public static EntitySquaresDataSquareMembershipApprovedJson getInstance() {
        return INSTANCE;
    }
}
