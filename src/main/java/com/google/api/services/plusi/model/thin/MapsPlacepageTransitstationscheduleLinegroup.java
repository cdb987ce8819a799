/*
 * JSON model grouping lines under a header, with vehicle type icon strings, a displayAsTrain flag
 * and a moreLinesAvailable flag.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageTransitstationscheduleLinegroup extends GenericJson {
    @Key
    public Boolean displayAsTrain;
    @Key
    public String groupHeader;
    @Key
    public String kind;
    @Key
    public List<MapsPlacepageTransitstationscheduleLine> line;
    @Key
    public Boolean moreLinesAvailable;
    @Key
    public List<String> vehicleTypeIcon;
}
