/*
 * Converts EntitySquaresDataSquareSubscription through EsJson. Three simple fields come first and
 * the nested square last, with its converter class named just before it. getValues returns the
 * four values in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySquaresDataSquareSubscriptionJson extends EsJson {
    static final EntitySquaresDataSquareSubscriptionJson INSTANCE = new EntitySquaresDataSquareSubscriptionJson();

    private EntitySquaresDataSquareSubscriptionJson() {
        // Only "square" is preceded by a converter class; activityId, authorOid and isRead are
        // simple values.
        super(EntitySquaresDataSquareSubscription.class, "activityId", "authorOid", "isRead", EntitySquaresDataSquareJson.class, "square");
    }

    @Override
    public final Object[] getValues(Object value) {
        EntitySquaresDataSquareSubscription entitySquaresDataSquareSubscription = (EntitySquaresDataSquareSubscription) value;
        // The array order is activityId, authorOid, isRead, square, matching the names above.
        return new Object[]{entitySquaresDataSquareSubscription.activityId, entitySquaresDataSquareSubscription.authorOid, entitySquaresDataSquareSubscription.isRead, entitySquaresDataSquareSubscription.square};
    }

    @Override
    public final Object newInstance() {
        return new EntitySquaresDataSquareSubscription();
    }

    public static EntitySquaresDataSquareSubscriptionJson getInstance() {
        return INSTANCE;
    }
}
