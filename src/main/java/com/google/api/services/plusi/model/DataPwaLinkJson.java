/*
 * Describes how DataPwaLink maps to JSON: the constructor lists the field keys, getValues returns
 * the values in that same order, and newInstance supplies an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Json stub implementation for {@link DataPwaLink}.
 */
public final class DataPwaLinkJson extends EsJson {
    static final DataPwaLinkJson INSTANCE = new DataPwaLinkJson();

    private DataPwaLinkJson() {
      super(DataPwaLink.class, new String[] { "isPwaLinkedToProfile", "showPwaLinkPromo" });
    }

    @Override
    public final Object[] getValues(Object object) {
        DataPwaLink pwaLink = (DataPwaLink) object;
        // The order must match the key array passed in the constructor.
        return new Object[] { pwaLink.isPwaLinkedToProfile, pwaLink.showPwaLinkPromo };
    }

    @Override
    public final Object newInstance() {
        return new DataPwaLink();
    }

    public static DataPwaLinkJson getInstance() {
        return INSTANCE;
    }
}
