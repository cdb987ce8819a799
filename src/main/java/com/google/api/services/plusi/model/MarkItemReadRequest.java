/*
 * Request carrying a list of item ids, along with common Apiary fields, a tracing flag,
 * fbsVersionInfo and networkType.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class MarkItemReadRequest extends GenericJson {
    
    /**
   * Common data for compatibility with Apiary infrastructure. 
   */
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public List<String> itemIds;
    public String networkType;
    
    
}
