/*
 * Converts EntitySquaresDataSquare through EsJson with two string fields. The invite,
 * membership-approved, membership-request and subscription converters pass this class for their
 * nested square field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySquaresDataSquareJson extends EsJson {
    static final EntitySquaresDataSquareJson INSTANCE = new EntitySquaresDataSquareJson();

    private EntitySquaresDataSquareJson() {
        super(EntitySquaresDataSquare.class, "name", "oid");
    }

    @Override
    public final Object[] getValues(Object value) {
        EntitySquaresDataSquare entitySquaresDataSquare = (EntitySquaresDataSquare) value;
        // The name comes before the oid, as in the constructor.
        return new Object[]{entitySquaresDataSquare.name, entitySquaresDataSquare.oid};
    }

    @Override
    public final Object newInstance() {
        return new EntitySquaresDataSquare();
    }

    public static EntitySquaresDataSquareJson getInstance() {
        return INSTANCE;
    }
}
