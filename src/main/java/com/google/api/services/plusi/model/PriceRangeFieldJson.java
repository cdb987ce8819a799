/*
 * Singleton mapping for PriceRangeField: MetadataJson.class comes before "metadata" while "value"
 * is plain, and getValues returns metadata then value to match.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PriceRangeFieldJson extends EsJson {
    static final PriceRangeFieldJson INSTANCE = new PriceRangeFieldJson();

    private PriceRangeFieldJson() {
        super(PriceRangeField.class, MetadataJson.class, "metadata", "value");
    }

    @Override
    public final Object[] getValues(Object object) {
        // A null argument passes this cast but throws NullPointerException when metadata is read.
        PriceRangeField model = (PriceRangeField) object;
        return new Object[] { model.metadata, model.value };
    }

    @Override
    public final Object newInstance() {
        return new PriceRangeField();
    }

    public static PriceRangeFieldJson getInstance() {
        return INSTANCE;
    }
}
