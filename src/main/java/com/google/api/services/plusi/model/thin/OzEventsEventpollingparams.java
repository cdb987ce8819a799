/*
 * Polling request for one event that repeats the landing-page request's event, poster and format
 * fields and adds kind and pollingToken.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsEventpollingparams extends GenericJson {
    @Key
    public String kind;
    @Key
    public String eventId;
    @Key
    public String posterId;
    @Key
    public String pollingToken;
    @Key
    public String contentFormat;
}
