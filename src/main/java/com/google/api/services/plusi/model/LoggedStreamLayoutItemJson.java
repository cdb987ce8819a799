/*
 * Maps LoggedStreamLayoutItem to and from JSON through one shared instance: the constructor
 * registers the eight field names in order, getValues reads the matching values in that same
 * order, and newInstance supplies an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedStreamLayoutItemJson extends EsJson {
    
    static final LoggedStreamLayoutItemJson INSTANCE = new LoggedStreamLayoutItemJson();
    
    private LoggedStreamLayoutItemJson() {
        super(LoggedStreamLayoutItem.class, "activityId", "col", "itemEstimatedHeight", "itemHeight", "rank", "superpost", "xPosition", "yPosition");
    }

    
    
    
    
    
    @Override
    public final Object[] getValues(Object o) {
        final LoggedStreamLayoutItem i = (LoggedStreamLayoutItem) o;
        // Keep this order identical to the constructor's name list so that each value lines up
        // with its name.
        return new Object[] {i.activityId, i.col, i.itemEstimatedHeight, i.itemHeight, i.rank, i.superpost, i.xPosition, i.yPosition};
    }
    

    @Override
    public final Object newInstance() {
        return new LoggedStreamLayoutItem();
    }
    
    public static LoggedStreamLayoutItemJson getInstance() {
        return INSTANCE;
    }
}
