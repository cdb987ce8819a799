/*
 * Response model with three public fields, read and filled through UpdateCollectionResponseJson;
 * unset fields stay null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateCollectionResponse
    extends GenericJson
{

    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public CollectionsResponseHeader header;

    public UpdateCollectionResponse()
    {
    }
}
