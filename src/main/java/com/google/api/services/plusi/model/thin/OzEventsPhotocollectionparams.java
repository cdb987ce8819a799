/*
 * Photo collection request naming an event and carrying a resumeToken string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsPhotocollectionparams extends GenericJson {
    @Key
    public String kind;
    @Key
    public String eventId;
    @Key
    public String resumeToken;
}
