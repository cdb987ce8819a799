/*
 * Describes LoggedUpdate, which carries only activityId, to the EsJson base through a single
 * shared instance that is built when the class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedUpdateJson extends EsJson {
    
    static final LoggedUpdateJson INSTANCE = new LoggedUpdateJson();
    
    private LoggedUpdateJson() {
        super(LoggedUpdate.class, "activityId");
    }
    
    
    
    @Override
    public final Object[] getValues(Object o) {
        final LoggedUpdate i = (LoggedUpdate) o;
        return new Object[] {i.activityId};
    }
    

    @Override
    public final Object newInstance() {
        // Each call returns a new LoggedUpdate whose activityId is still null.
        return new LoggedUpdate();
    }
    
    public static LoggedUpdateJson getInstance() {
        return INSTANCE;
    }
}
