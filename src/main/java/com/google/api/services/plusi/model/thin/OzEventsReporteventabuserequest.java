/*
 * Abuse report request for one event that nests an OzAbuseDataAbusereport carrying the abuse type,
 * plus an optional appeal flag.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzEventsReporteventabuserequest extends GenericJson {
    @Key
    public String eventId;
    @Key
    public OzAbuseDataAbusereport abuseReport;
    /** The value may be {@code null}. */
    @Key
    public Boolean appeal;
}
