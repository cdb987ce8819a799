/*
 * Response model of five public fields, three nested objects and two Strings, read and filled
 * through UpdateSourceResponseJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdateSourceResponse
    extends GenericJson
{

    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public RenderedSharingRosters renderedSharingRosters;
    public String sourceAclJson;
    public SourceId sourceId;

    public UpdateSourceResponse()
    {
    }
}
