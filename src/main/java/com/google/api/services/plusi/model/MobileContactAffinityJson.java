/*
 * Describes MobileContactAffinity to the EsJson base through a single shared instance, with the
 * timestamp and the call count listed in the same order by the constructor and by getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MobileContactAffinityJson extends EsJson {
    
    static final MobileContactAffinityJson INSTANCE = new MobileContactAffinityJson();
    
    private MobileContactAffinityJson() {
        // JSON_STRING is placed directly before lastOutgoingPhoneCallPosixTimestamp, the only Long
        // field, and outgoingPhoneCallCount follows with no marker.
        super(MobileContactAffinity.class, JSON_STRING, "lastOutgoingPhoneCallPosixTimestamp", "outgoingPhoneCallCount");
    }
    
    
    
    @Override
    public final Object[] getValues(Object o) {
        final MobileContactAffinity i = (MobileContactAffinity) o;
        // Two values, with the timestamp first, matching the constructor.
        return new Object[] {i.lastOutgoingPhoneCallPosixTimestamp, i.outgoingPhoneCallCount};
    }
    

    @Override
    public final Object newInstance() {
        return new MobileContactAffinity();
    }
    
    public static MobileContactAffinityJson getInstance() {
        return INSTANCE;
    }
}
