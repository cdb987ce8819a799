/*
 * Landing-page request naming an event, its poster and the content format wanted.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsEventlandingpagerequest extends GenericJson {
    @Key
    public String eventId;
    @Key
    public String posterId;
    @Key
    public String contentFormat;
}
