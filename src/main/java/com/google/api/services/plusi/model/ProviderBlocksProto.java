/*
 * Groups a list of provider blocks with a navbar, a results range, a title and a more-reviews
 * link.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ProviderBlocksProto extends GenericJson {

    public PlacePageLink moreReviewsLink;

    public NavbarProto navbar;

    public List<ProviderBlockProto> providerBlock;

    public ResultsRangeProto resultsRange;

    public StoryTitle title;

}
