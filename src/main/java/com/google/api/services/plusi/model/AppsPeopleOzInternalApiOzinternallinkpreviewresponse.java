/*
 * JSON response envelope for a link preview, parsed into its @Key fields: the payload under
 * response, a backend trace and a kind string.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.http.HttpHeaders;
import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AppsPeopleOzInternalApiOzinternallinkpreviewresponse extends GenericJson
{

    public UpdatesLinkpreviewresponse getResponse()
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
    private UpdatesLinkpreviewresponse response;
    private HttpHeaders responseHeaders;

    public AppsPeopleOzInternalApiOzinternallinkpreviewresponse()
    {
    }
}
