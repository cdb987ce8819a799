/*
 * JSON model for a section of provider blocks, with a title, paging bar and results range as in
 * the photo section, plus a link to more reviews.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepageProviderblocksproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public MapsPlacepageLink moreReviewsLink;
    @Key
    public MapsPlacepageNavbarproto navbar;
    @Key
    public List<MapsPlacepageProviderblockproto> providerBlock;
    @Key
    public MapsPlacepageResultsrangeproto resultsRange;
    @Key
    public MapsPlacepageStorytitle title;
}
