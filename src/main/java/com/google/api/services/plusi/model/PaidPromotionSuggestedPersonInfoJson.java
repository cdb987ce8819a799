/*
 * Shared descriptor for PaidPromotionSuggestedPersonInfo; getValues returns its five fields in the
 * order the constructor names them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PaidPromotionSuggestedPersonInfoJson extends EsJson {
    static final PaidPromotionSuggestedPersonInfoJson INSTANCE = new PaidPromotionSuggestedPersonInfoJson();

    public static PaidPromotionSuggestedPersonInfoJson getInstance() {
        return INSTANCE;
    }

    private PaidPromotionSuggestedPersonInfoJson() {
        // JSON_STRING is listed first only because it goes directly before adgroupCreativeId, the
        // one Long field, as it goes before timestamp in OwnerUpdateProtoJson and before
        // profilesMatched in PeopleResultsJson.
        super(PaidPromotionSuggestedPersonInfo.class, JSON_STRING, "adgroupCreativeId", "ai",
                "obfuscatedGaiaId", "sigh", "viewUrl");
    }

    @Override
    public final Object newInstance() {
        return new PaidPromotionSuggestedPersonInfo();
    }

    @Override
    public final Object[] getValues(Object o) {
        PaidPromotionSuggestedPersonInfo paidPromotionSuggestedPersonInfo = (PaidPromotionSuggestedPersonInfo) o;
        return new Object[] {
                paidPromotionSuggestedPersonInfo.adgroupCreativeId, paidPromotionSuggestedPersonInfo.ai,
                paidPromotionSuggestedPersonInfo.obfuscatedGaiaId, paidPromotionSuggestedPersonInfo.sigh,
                paidPromotionSuggestedPersonInfo.viewUrl
        };
    }
}
