/*
 * Groups a contact's circle member id with its affinity figures and the aggregation of identities
 * linked to it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MobileContact extends GenericJson {
    
    public MobileContactAffinity affinity;
    public MobileContactAggregation aggregation;
    public DataCircleMemberId id;
    
    
}
