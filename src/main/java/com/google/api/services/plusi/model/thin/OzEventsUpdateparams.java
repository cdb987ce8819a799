/*
 * Update request carrying one whole EmbedsPlusevent under the key event.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsUpdateparams extends GenericJson {
    @Key
    public String kind;
    @Key
    public EmbedsPlusevent event;
}
