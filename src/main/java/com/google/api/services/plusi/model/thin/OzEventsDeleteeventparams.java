/*
 * Request parameters naming the one event to delete by its id.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsDeleteeventparams extends GenericJson {
    @Key
    public String kind;
    @Key
    public String eventId;
}
