package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Affinity between this user and the contact in question.
 */
public final class MobileContactAffinity extends GenericJson {
    
    /**
     * A Long, so it is written as a JSON string through JSON_STRING in MobileContactAffinityJson.
     */
    public Long lastOutgoingPhoneCallPosixTimestamp;
    public Integer outgoingPhoneCallCount;
    
    
}
