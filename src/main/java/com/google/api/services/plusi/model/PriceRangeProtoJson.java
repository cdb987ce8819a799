/*
 * Singleton mapping for PriceRangeProto: all four names are plain, and getValues returns currency,
 * lowerPrice, units and upperPrice in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PriceRangeProtoJson extends EsJson {
    static final PriceRangeProtoJson INSTANCE = new PriceRangeProtoJson();

    private PriceRangeProtoJson() {
        super(PriceRangeProto.class, "currency", "lowerPrice", "units", "upperPrice");
    }

    @Override
    public final Object[] getValues(Object object) {
        PriceRangeProto model = (PriceRangeProto) object;
        // Bounds are returned as stored; nothing here checks that lowerPrice is at most
        // upperPrice.
        return new Object[] { model.currency, model.lowerPrice, model.units, model.upperPrice };
    }

    @Override
    public final Object newInstance() {
        return new PriceRangeProto();
    }

    public static PriceRangeProtoJson getInstance() {
        return INSTANCE;
    }
}
