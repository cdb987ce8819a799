/*
 * Binds OtherNames to EsJson. getValues returns metadata and then the name list, matching the
 * constructor's order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OtherNamesJson extends EsJson {
    static final OtherNamesJson INSTANCE = new OtherNamesJson();

    @Override
    public final Object[] getValues(Object obj) {
        OtherNames otherNames = (OtherNames) obj;
        return new Object[]{otherNames.metadata, otherNames.name};
    }

    @Override
    public final Object newInstance() {
        return new OtherNames();
    }

    public static OtherNamesJson getInstance() {
        return INSTANCE;
    }

    private OtherNamesJson() {
        // MetadataJson.class precedes metadata and OtherNameJson.class precedes name, the two
        // fields that hold model objects.
        super(OtherNames.class, MetadataJson.class, "metadata", OtherNameJson.class, "name");
    }
}
