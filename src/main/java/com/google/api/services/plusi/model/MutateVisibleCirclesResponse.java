package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MutateVisibleCirclesResponse extends GenericJson {

    /** Trace of how the request was processed on the data servers. */
    public TraceRecords backendTrace;
    /**
     * Nested; handled by ProfileCirclesJson.
     */
    public ProfileCircles circles;
    /**
     * Plain string passed through as-is.
     */
    public String fbsVersionInfo;
    /** Status indicating if the update was a success or failure. */
    public String status;
    /** The new set of visible circles that was set into storage. */
    public VisibleCirclesInfo updatedVisibleCirclesInfo;
}
