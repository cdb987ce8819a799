/*
 * Request parameters for a stream of activities: continuesToken, perspectiveId and kind strings, a
 * skipPopularMixin flag and nested UpdatesDataStreamparams.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.services.plusi.model.UpdatesDataStreamparams;

public final class OzStreamRequestsGetactivitiesparams extends GenericJson {

    @Key
    public String continuesToken;

    @Key
    public String kind;

    @Key
    public String perspectiveId;

    @Key
    public Boolean skipPopularMixin;

    @Key
    public UpdatesDataStreamparams streamParams;
}
