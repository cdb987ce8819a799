/*
 * Converts MobileContact for the JSON layer through one shared instance: the constructor registers
 * three fields, each preceded by the Json class for its nested type, and getValues returns their
 * values in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MobileContactJson extends EsJson {
    static final MobileContactJson INSTANCE = new MobileContactJson();

    @Override
    public final Object[] getValues(Object obj) {
        MobileContact mobileContact = (MobileContact) obj;
        // Keep the order affinity, aggregation, id so each value lines up with the names passed in
        // the constructor.
        return new Object[] { mobileContact.affinity, mobileContact.aggregation, mobileContact.id };
    }

    @Override
    public final Object newInstance() {
        return new MobileContact();
    }

    public static MobileContactJson getInstance() {
        return INSTANCE;
    }

    private MobileContactJson() {
        super(MobileContact.class, MobileContactAffinityJson.class, "affinity", MobileContactAggregationJson.class, "aggregation", DataCircleMemberIdJson.class, "id");
    }
}
