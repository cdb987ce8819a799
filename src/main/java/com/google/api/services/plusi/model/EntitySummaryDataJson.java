/*
 * Converts EntitySummaryData through EsJson. It registers two string fields, and getValues returns
 * them in the order named. newInstance supplies the empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySummaryDataJson extends EsJson {
    static final EntitySummaryDataJson INSTANCE = new EntitySummaryDataJson();

    private EntitySummaryDataJson() {
        super(EntitySummaryData.class, "summaryPlaintext", "summarySanitizedHtml");
    }

    @Override
    public final Object[] getValues(Object value) {
        EntitySummaryData entitySummaryData = (EntitySummaryData) value;
        // Plain text first, then HTML, as in the constructor.
        return new Object[]{entitySummaryData.summaryPlaintext, entitySummaryData.summarySanitizedHtml};
    }

    @Override
    public final Object newInstance() {
        return new EntitySummaryData();
    }

    public static EntitySummaryDataJson getInstance() {
        return INSTANCE;
    }
}
