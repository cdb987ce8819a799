/*
 * Singleton mapper for LoggedRibbonOrderOrder, which LoggedRibbonOrderJson names for both its
 * newOrder and prevOrder fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedRibbonOrderOrderJson extends EsJson {
    static final LoggedRibbonOrderOrderJson INSTANCE = new LoggedRibbonOrderOrderJson();

    private LoggedRibbonOrderOrderJson() {
        // item is a List of Integer, but unlike the object-valued fields in other mappers it gets
        // no marker or mapper class.
        super(LoggedRibbonOrderOrder.class, "item", "morePosition");
    }

    @Override
    public final Object[] getValues(Object loggedRibbonOrderOrder) {
        LoggedRibbonOrderOrder ribbonOrderOrder = (LoggedRibbonOrderOrder) loggedRibbonOrderOrder;
        // The list goes into the array as the same reference the object holds.
        return new Object[] { ribbonOrderOrder.item, ribbonOrderOrder.morePosition };
    }

    @Override
    public final Object newInstance() {
        return new LoggedRibbonOrderOrder();
    }

    public static LoggedRibbonOrderOrderJson getInstance() {
        return INSTANCE;
    }
}
