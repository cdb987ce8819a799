/*
 * JSON response envelope for posting an activity, parsed into its @Key fields: a new-updates
 * payload under response, a backend trace and a kind string.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.http.HttpHeaders;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AppsPeopleOzInternalApiOzinternalpostactivityresponse extends GenericJson
{

    public UpdatesNewupdatesresponse getResponse()
    {
        return response;
    }

    public void setResponseHeaders(HttpHeaders responseHeaders)
    {
        this.responseHeaders = responseHeaders;
    }

    @Key
    private GdataTracerecords backendTrace;
    @Key
    private String kind;
    @Key
    private UpdatesNewupdatesresponse response;
    private HttpHeaders responseHeaders;

    public AppsPeopleOzInternalApiOzinternalpostactivityresponse()
    {
    }
}
