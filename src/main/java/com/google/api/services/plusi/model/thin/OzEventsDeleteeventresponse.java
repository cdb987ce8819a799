/*
 * Delete response with the same kind and eventId fields as the delete parameters.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsDeleteeventresponse extends GenericJson {
    @Key
    public String kind;
    @Key
    public String eventId;
}
