/*
 * Describes LoggedStreamLayout to the EsJson base through a single shared instance, listing
 * columnWidth, item and numColumns, and getValues returns them in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedStreamLayoutJson extends EsJson {
    
    static final LoggedStreamLayoutJson INSTANCE = new LoggedStreamLayoutJson();
    
    private LoggedStreamLayoutJson() {
        // LoggedStreamLayoutItemJson.class sits just before "item" and names the handler for that
        // field's LoggedStreamLayoutItem entries.
        super(LoggedStreamLayout.class, "columnWidth", LoggedStreamLayoutItemJson.class, "item", "numColumns");
    }
    
    
    
    @Override
    public final Object[] getValues(Object o) {
        final LoggedStreamLayout i = (LoggedStreamLayout) o;
        return new Object[] {i.columnWidth, i.item, i.numColumns};
    }
    

    @Override
    public final Object newInstance() {
        return new LoggedStreamLayout();
    }
    
    public static LoggedStreamLayoutJson getInstance() {
        return INSTANCE;
    }
}
