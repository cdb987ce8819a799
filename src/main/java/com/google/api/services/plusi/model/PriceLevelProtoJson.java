/*
 * Singleton mapping for PriceLevelProto: the three names passed to super match the order of
 * getValues, and newInstance gives a blank object to fill in.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PriceLevelProtoJson extends EsJson {
    /**
     * Built once when the class initializes; the private constructor means no other instance can
     * be made.
     */
    static final PriceLevelProtoJson INSTANCE = new PriceLevelProtoJson();

    private PriceLevelProtoJson() {
        super(PriceLevelProto.class, "labelDisplay", "labelHintDisplay", "valueId");
    }

    @Override
    public final Object[] getValues(Object object) {
        PriceLevelProto model = (PriceLevelProto) object;
        return new Object[] { model.labelDisplay, model.labelHintDisplay, model.valueId };
    }

    @Override
    public final Object newInstance() {
        return new PriceLevelProto();
    }

    public static PriceLevelProtoJson getInstance() {
        return INSTANCE;
    }
}
