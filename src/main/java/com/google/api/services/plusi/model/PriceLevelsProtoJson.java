/*
 * Singleton mapping for PriceLevelsProto: PriceLevelProtoJson.class comes before the priceLevel
 * list, JSON_STRING comes before the Long ratedValueId, and labelDisplay is a plain name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PriceLevelsProtoJson extends EsJson {
    static final PriceLevelsProtoJson INSTANCE = new PriceLevelsProtoJson();

    private PriceLevelsProtoJson() {
        super(PriceLevelsProto.class, "labelDisplay", PriceLevelProtoJson.class, "priceLevel", JSON_STRING,
                "ratedValueId");
    }

    @Override
    public final Object[] getValues(Object object) {
        PriceLevelsProto model = (PriceLevelsProto) object;
        // Values follow the three names in order: label, list, then id.
        return new Object[] { model.labelDisplay, model.priceLevel, model.ratedValueId };
    }

    @Override
    public final Object newInstance() {
        return new PriceLevelsProto();
    }

    public static PriceLevelsProtoJson getInstance() {
        return INSTANCE;
    }
}
