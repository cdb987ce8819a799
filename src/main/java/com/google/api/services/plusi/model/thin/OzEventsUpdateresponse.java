/*
 * Update response returning an EmbedsPlusevent under the same key as the request side.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsUpdateresponse extends GenericJson {
    @Key
    public String kind;
    @Key
    public EmbedsPlusevent event;
}
