/*
 * Singleton EsJson mapper for AvailableSource: SourceInfoJson.class precedes "info" to name the
 * mapper for that nested object, the two promo strings follow unmarked, and getValues returns
 * info, promo and promoUrl in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.AvailableSource.
 */
public final class AvailableSourceJson extends EsJson {

    static final AvailableSourceJson INSTANCE = new AvailableSourceJson();

    @Override
    public final Object[] getValues(Object obj) {
        AvailableSource m = (AvailableSource) obj;
        return new Object[] {
              m.info, m.promo, m.promoUrl
          };
    }

    @Override
    public final Object newInstance() {
        return new AvailableSource();
    }

    public static AvailableSourceJson getInstance() {
        return INSTANCE;
    }

    private AvailableSourceJson() {
        super(AvailableSource.class, SourceInfoJson.class, "info", "promo", "promoUrl");
    }
}
