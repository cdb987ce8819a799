/*
 * Holds one promo: display flags, a type and a disposition string, and a set of nested payloads
 * such as suggestion responses, trend results and promo messages.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Promo extends GenericJson {

    /**
     * A boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean allowDismiss;

    public LoadBulkCircleDataResponse bulkCircleData;

    public CelebritySuggestionsResponse celebritySuggestions;

    public String disposition;

    public FindFriendsPromoMessage findFriendsPromoMessage;

    public Boolean isOptional;

    public QualitySignals qualitySignals;

    public GetFriendSuggestionsResponse response;

    public TrendResults results;

    public SuggestedCelebritiesPromoData suggestedCelebritiesPromoData;

    public SuggestedCelebritiesPromoMessage suggestedCelebritiesPromoMessage;

    public SuggestedPeoplePromoData suggestedPeoplePromoData;

    public SuggestedPeoplePromoMessage suggestedPeoplePromoMessage;

    public String type;

}
