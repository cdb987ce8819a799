/*
 * Response wrapping one OzEventsPhotocollection, whose segments and resume token arrive nested
 * inside it.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsPhotocollectionresponse extends GenericJson {
    @Key
    public String kind;
    @Key
    public OzEventsPhotocollection photoCollection;
}
