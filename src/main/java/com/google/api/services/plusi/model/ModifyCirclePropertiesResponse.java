/*
 * Response fields for a circle property change: backend trace, Integer category, version info and
 * name sort key.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ModifyCirclePropertiesResponse extends GenericJson {
    public TraceRecords backendTrace;
    public Integer category;
    public String fbsVersionInfo;
    public String nameSortKey;
}
