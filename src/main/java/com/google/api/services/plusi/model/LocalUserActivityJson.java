package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton converter for LocalUserActivity through EsJson. The constructor registers only
 * numReviews, getValues returns that one boxed Integer (null when unset), and newInstance supplies
 * the empty object to fill.
 */
public final class LocalUserActivityJson extends EsJson {
    static final LocalUserActivityJson INSTANCE = new LocalUserActivityJson();

    @Override
    public final Object[] getValues(Object obj) {
        LocalUserActivity localUserActivity = (LocalUserActivity) obj;
        return new Object[] { localUserActivity.numReviews };
    }

    @Override
    public final Object newInstance() {
        return new LocalUserActivity();
    }

    public static LocalUserActivityJson getInstance() {
        return INSTANCE;
    }

    private LocalUserActivityJson() {
        super(LocalUserActivity.class, "numReviews");
    }
}
