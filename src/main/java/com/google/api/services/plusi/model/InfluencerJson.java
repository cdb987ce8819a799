/*
 * Maps Influencer through EsJson; all three fields are plain values, so no nested mapper class
 * appears among the names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class InfluencerJson extends EsJson {
    static final InfluencerJson INSTANCE = new InfluencerJson();

    private InfluencerJson() {
        super(Influencer.class, "obfuscatedGaiaId", "ratingPercent", "type");
    }

    @Override
    public final Object newInstance() {
        return new Influencer();
    }

    @Override
    public final Object[] getValues(Object o) {
        Influencer influencer = (Influencer) o;
        // This array must stay in step with the constructor's name list, since both describe the
        // same fields by position.
        return new Object[]{influencer.obfuscatedGaiaId, influencer.ratingPercent, influencer.type};
    }

    public static InfluencerJson getInstance() {
        return INSTANCE;
    }
}
