/*
 * Singleton mapper between LoggedBillboardPromoAction and the EsJson base class. The base class
 * receives the field names up front and later asks this class for new instances and field values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedBillboardPromoActionJson extends EsJson {
    static final LoggedBillboardPromoActionJson INSTANCE = new LoggedBillboardPromoActionJson();

    private LoggedBillboardPromoActionJson() {
        super(LoggedBillboardPromoAction.class, "actionArea", "promoId");
    }

    @Override
    public final Object[] getValues(Object loggedBillboardPromoAction) {
        LoggedBillboardPromoAction promoAction = (LoggedBillboardPromoAction) loggedBillboardPromoAction;
        // Values come back in the same order as the names passed to super: actionArea first,
        // promoId second.
        return new Object[] { promoAction.actionArea, promoAction.promoId };
    }

    @Override
    public final Object newInstance() {
        return new LoggedBillboardPromoAction();
    }

    public static LoggedBillboardPromoActionJson getInstance() {
        return INSTANCE;
    }
}
