/*
 * Describes Promo for the EsJson converter. The constructor lists fourteen field names and puts
 * the converter class of each nested type just before the field it describes. getValues hands back
 * the fourteen values in the same order, and newInstance creates the empty Promo that parsing
 * fills. getInstance returns the one INSTANCE.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for Promo.
 */
public final class PromoJson extends EsJson {
    static final PromoJson INSTANCE = new PromoJson();

    private PromoJson() {
        // The plain names allowDismiss, disposition, isOptional and type have no class before
        // them, while each of the ten nested fields follows its converter class.
        super(Promo.class, "allowDismiss",
                LoadBulkCircleDataResponseJson.class, "bulkCircleData",
                CelebritySuggestionsResponseJson.class, "celebritySuggestions",
                "disposition",
                FindFriendsPromoMessageJson.class, "findFriendsPromoMessage",
                "isOptional",
                QualitySignalsJson.class, "qualitySignals",
                GetFriendSuggestionsResponseJson.class, "response",
                TrendResultsJson.class, "results",
                SuggestedCelebritiesPromoDataJson.class, "suggestedCelebritiesPromoData",
                SuggestedCelebritiesPromoMessageJson.class, "suggestedCelebritiesPromoMessage",
                SuggestedPeoplePromoDataJson.class, "suggestedPeoplePromoData",
                SuggestedPeoplePromoMessageJson.class, "suggestedPeoplePromoMessage",
                "type");
    }

    @Override
    public final Object[] getValues(Object object) {
        Promo promo = (Promo) object;
        // Position i here must match the i-th name above, so a field added to Promo needs an entry
        // in both lists.
        return new Object[] { promo.allowDismiss,
                promo.bulkCircleData,
                promo.celebritySuggestions,
                promo.disposition,
                promo.findFriendsPromoMessage,
                promo.isOptional,
                promo.qualitySignals,
                promo.response,
                promo.results,
                promo.suggestedCelebritiesPromoData,
                promo.suggestedCelebritiesPromoMessage,
                promo.suggestedPeoplePromoData,
                promo.suggestedPeoplePromoMessage,
                promo.type };
    }

    @Override
    public final Object newInstance() {
        return new Promo();
    }

    public static PromoJson getInstance() {
        return INSTANCE;
    }
}
