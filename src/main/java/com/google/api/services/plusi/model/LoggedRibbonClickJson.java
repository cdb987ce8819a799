/*
 * Singleton mapper that the EsJson base class uses to create LoggedRibbonClick objects and read
 * their two fields in name order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedRibbonClickJson extends EsJson {
    static final LoggedRibbonClickJson INSTANCE = new LoggedRibbonClickJson();

    private LoggedRibbonClickJson() {
        super(LoggedRibbonClick.class, "clickArea", "componentId");
    }

    @Override
    public final Object[] getValues(Object loggedRibbonClick) {
        LoggedRibbonClick ribbonClick = (LoggedRibbonClick) loggedRibbonClick;
        // clickArea comes first and componentId second, matching the constructor's list.
        return new Object[] { ribbonClick.clickArea, ribbonClick.componentId };
    }

    @Override
    public final Object newInstance() {
        return new LoggedRibbonClick();
    }

    public static LoggedRibbonClickJson getInstance() {
        return INSTANCE;
    }
}
