/*
 * Describes AwardProto to the EsJson base for its one field, awardLink, which is handled by
 * PlacePageLinkJson; getValues reads that field and newInstance supplies an empty AwardProto to
 * fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AwardProtoJson extends EsJson {
    /**
     * Built once when the class loads; the private constructor keeps it the only instance, and
     * getInstance returns it.
     */
    static final AwardProtoJson INSTANCE = new AwardProtoJson();

    private AwardProtoJson() {
        super(AwardProto.class, PlacePageLinkJson.class, "awardLink");
    }

    @Override
    public final Object[] getValues(Object object) {
        AwardProto instance = (AwardProto) object;
        return new Object[] { instance.awardLink };
    }

    @Override
    public final Object newInstance() {
        return new AwardProto();
    }

    public static AwardProtoJson getInstance() {
        return INSTANCE;
    }
}
