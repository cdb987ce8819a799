/*
 * Describes MobileCoarseDate to the EsJson base through one shared instance that is created when
 * the class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MobileCoarseDateJson extends EsJson {
    
    static final MobileCoarseDateJson INSTANCE = new MobileCoarseDateJson();
    
    private MobileCoarseDateJson() {
        super(MobileCoarseDate.class, "day", "month", "year");
    }
    
    @Override
    public final Object[] getValues(Object o) {
        final MobileCoarseDate i = (MobileCoarseDate) o;
        // The order day, month, year mirrors the constructor's names, and the two lists must stay
        // aligned if a field is added.
        return new Object[] {i.day, i.month, i.year};
    }
    

    @Override
    public final Object newInstance() {
        return new MobileCoarseDate();
    }
    
    public static MobileCoarseDateJson getInstance() {
        return INSTANCE;
    }
}
