/*
 * Maps DashboardInfo through one shared instance that registers the single name "displayedCards"
 * and returns that list in a one-element array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link DashboardInfo}.
 */
public final class DashboardInfoJson extends EsJson {
    static final DashboardInfoJson INSTANCE = new DashboardInfoJson();

    @Override
    public final Object[] getValues(Object o) {
        DashboardInfo d = (DashboardInfo) o;
        return new Object[] {
                d.displayedCards
        };
    }

    @Override
    public final Object newInstance() {
        return new DashboardInfo();
    }

    private DashboardInfoJson() {
        // As with the other string lists here, no mapping class precedes the name.
        super(DashboardInfo.class,
                "displayedCards");
    }
    public static DashboardInfoJson getInstance() {
        return INSTANCE;
    }
}
