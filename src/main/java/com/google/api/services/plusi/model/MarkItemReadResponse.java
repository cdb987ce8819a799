/*
 * Response that holds only backend trace records and fbsVersionInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MarkItemReadResponse extends GenericJson {
    
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    
    
}
