package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * No payload beyond kind and the nullable success flag.
 */
public final class OzEventsReporteventabuseresponse extends GenericJson {
    @Key
    public String kind;
    /** The value may be {@code null}. */
    @Key
    public Boolean success;
}
