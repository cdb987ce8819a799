/*
 * Request body reporting abuse on a list of activity ids, carrying an OzAbuseDataAbusereport and
 * an isUndo flag.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzStreamRequestsReportabuserequest extends GenericJson {

    @Key
    public OzAbuseDataAbusereport abuseReport;

    @Key
    public List<String> activityId;

    @Key
    public Boolean isUndo;
}
