/*
 * Singleton EsJson mapper for DetailsProto that exposes the shared INSTANCE through getInstance
 * and reads both nested parts in getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DetailsProtoJson extends EsJson {
    static final DetailsProtoJson INSTANCE = new DetailsProtoJson();

    @Override
    public final Object[] getValues(Object obj) {
        DetailsProto detailsProto = (DetailsProto) obj;
        return new Object[]{detailsProto.moreDetails, detailsProto.summaryDetails};
    }

    @Override
    public final Object newInstance() {
        return new DetailsProto();
    }

    public static DetailsProtoJson getInstance() {
        return INSTANCE;
    }

    private DetailsProtoJson() {
        // Each field is a nested object, so its own Json class precedes its name in the list.
        super(DetailsProto.class, MoreDetailsProtoJson.class, "moreDetails", SummaryDetailsProtoJson.class, "summaryDetails");
    }
}
