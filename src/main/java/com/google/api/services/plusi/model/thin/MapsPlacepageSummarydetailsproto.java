/*
 * JSON model for a summary of details: a list of detail entries, attribution links, a more-details
 * link and a story title heading.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageSummarydetailsproto extends GenericJson {
    @Key
    public List<MapsPlacepageLink> aggregatedAttribution;
    @Key
    public List<MapsPlacepageDetailproto> detail;
    @Key
    public String kind;
    @Key
    public MapsPlacepageLink moreDetails;
    @Key
    public MapsPlacepageStorytitle title;
}
