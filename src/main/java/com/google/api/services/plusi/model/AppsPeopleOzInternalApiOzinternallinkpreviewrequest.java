/*
 * JSON request envelope that carries a nested link-preview request under the key params, with an
 * optional enableTracing flag beside it.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AppsPeopleOzInternalApiOzinternallinkpreviewrequest extends GenericJson
{

    /**
     * Returns this, so calls can be chained while the request is built.
     */
    public AppsPeopleOzInternalApiOzinternallinkpreviewrequest setParams(UpdatesPreviewrequestsLinkpreviewrequest params)
    {
        this.params = params;
        return this;
    }

    @Key
    private Boolean enableTracing;
    @Key
    private UpdatesPreviewrequestsLinkpreviewrequest params;

    public AppsPeopleOzInternalApiOzinternallinkpreviewrequest()
    {
    }
}
