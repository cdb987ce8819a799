package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton converter for LocalData through EsJson. The constructor names cid and localReviewId
 * with no nested converters, getValues returns their values in that order, and newInstance
 * supplies an empty LocalData to fill.
 */
public final class LocalDataJson extends EsJson {
    static final LocalDataJson INSTANCE = new LocalDataJson();

    @Override
    public final Object[] getValues(Object obj) {
        LocalData localData = (LocalData) obj;
        return new Object[] { localData.cid, localData.localReviewId };
    }

    @Override
    public final Object newInstance() {
        return new LocalData();
    }

    public static LocalDataJson getInstance() {
        return INSTANCE;
    }

    private LocalDataJson() {
        super(LocalData.class, "cid", "localReviewId");
    }
}
