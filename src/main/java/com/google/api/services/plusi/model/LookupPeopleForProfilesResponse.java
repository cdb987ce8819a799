package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LookupPeopleForProfilesResponse extends GenericJson {

    /** Trace of how the request was processed on the data servers. */
    public TraceRecords backendTrace;
    /**
     * Nested; read and written through LoadCirclesResponseJson.
     */
    public LoadCirclesResponse circlesData;
    public String fbsVersionInfo;
}
