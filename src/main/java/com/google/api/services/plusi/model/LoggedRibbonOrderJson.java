/*
 * Singleton mapper for LoggedRibbonOrder. Its two order fields share one nested type and therefore
 * one mapper class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedRibbonOrderJson extends EsJson {
    static final LoggedRibbonOrderJson INSTANCE = new LoggedRibbonOrderJson();

    private LoggedRibbonOrderJson() {
        // LoggedRibbonOrderOrderJson is named twice, once before newOrder and once before
        // prevOrder, because each nested field gets its own mapper entry.
        super(LoggedRibbonOrder.class, "componentId", "droppedArea", LoggedRibbonOrderOrderJson.class, "newOrder", LoggedRibbonOrderOrderJson.class, "prevOrder");
    }

    @Override
    public final Object[] getValues(Object loggedRibbonOrder) {
        LoggedRibbonOrder ribbonOrder = (LoggedRibbonOrder) loggedRibbonOrder;
        // newOrder comes before prevOrder here, the reverse of their declaration order, because it
        // follows the constructor's names.
        return new Object[] { ribbonOrder.componentId, ribbonOrder.droppedArea, ribbonOrder.newOrder, ribbonOrder.prevOrder };
    }

    @Override
    public final Object newInstance() {
        return new LoggedRibbonOrder();
    }

    public static LoggedRibbonOrderJson getInstance() {
        return INSTANCE;
    }
}
