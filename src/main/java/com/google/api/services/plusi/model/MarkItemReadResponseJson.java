/*
 * Describes MarkItemReadResponse to the EsJson base as one shared instance, and both the
 * constructor and getValues list backendTrace and then fbsVersionInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MarkItemReadResponseJson extends EsJson {
    
    static final MarkItemReadResponseJson INSTANCE = new MarkItemReadResponseJson();
    
    private MarkItemReadResponseJson() {
        // TraceRecordsJson.class comes right before backendTrace, the only nested field, while
        // fbsVersionInfo stays a plain string.
        super(MarkItemReadResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo");
    }
    
    @Override
    public final Object[] getValues(Object o) {
        final MarkItemReadResponse i = (MarkItemReadResponse) o;
        return new Object[] {i.backendTrace, i.fbsVersionInfo};
    }
    

    @Override
    public final Object newInstance() {
        return new MarkItemReadResponse();
    }
    
    public static MarkItemReadResponseJson getInstance() {
        return INSTANCE;
    }
}
