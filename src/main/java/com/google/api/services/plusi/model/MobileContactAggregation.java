package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Lists the identities linked with this contact.
 */
public final class MobileContactAggregation extends GenericJson {
    
    /**
   * These identities were aggregated with one another. 
   */
    public List<DataCircleMemberId> linkedIdentity;
    
    
}
