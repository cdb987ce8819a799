package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ModerateTopicsResponse extends GenericJson {

    /** Trace of how the request was processed on the data servers. */
    public TraceRecords backendTrace;
    /**
     * Plain string passed through as-is.
     */
    public String fbsVersionInfo;
}
