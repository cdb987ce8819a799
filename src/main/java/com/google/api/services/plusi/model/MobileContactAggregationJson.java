/*
 * Maps a MobileContactAggregation to and from JSON through one shared instance: the constructor
 * names linkedIdentity and gives DataCircleMemberIdJson for its nested value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MobileContactAggregationJson extends EsJson {
    static final MobileContactAggregationJson INSTANCE = new MobileContactAggregationJson();

    @Override
    public final Object[] getValues(Object obj) {
        MobileContactAggregation mobileContactAggregation = (MobileContactAggregation) obj;
        // The array holds one value, matching the one field name given in the constructor.
        return new Object[] { mobileContactAggregation.linkedIdentity };
    }

    @Override
    public final Object newInstance() {
        return new MobileContactAggregation();
    }

    public static MobileContactAggregationJson getInstance() {
        return INSTANCE;
    }

    private MobileContactAggregationJson() {
        super(MobileContactAggregation.class, DataCircleMemberIdJson.class, "linkedIdentity");
    }
}
