/*
 * JSON model carrying one abuse type string, nested by OzEventsReporteventabuserequest as its
 * abuseReport.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzAbuseDataAbusereport extends GenericJson {
    @Key
    public String kind;
    @Key
    public String abuseType;
}
