/*
 * Converts EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionData through EsJson. Both
 * fields are simple values or string lists, so no nested converter class is passed. getValues
 * returns the count and the oid list in the order named, and newInstance supplies an empty object
 * to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionDataJson extends EsJson {
    static final EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionDataJson INSTANCE = new EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionDataJson();

    private EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionDataJson() {
        // Neither field needs a converter class: one is an Integer and the other a list of
        // strings.
        super(EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionData.class, "numUnread", "uniqueAuthorOid");
    }

    @Override
    public final Object[] getValues(Object value) {
        EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionData subscriptionData = (EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionData) value;
        // The order is count first, then list, as in the constructor's names.
        return new Object[]{subscriptionData.numUnread, subscriptionData.uniqueAuthorOid};
    }

    @Override
    public final Object newInstance() {
        return new EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionData();
    }

    public static EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionDataJson getInstance() {
        return INSTANCE;
    }
}
