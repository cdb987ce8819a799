/*
 * Singleton mapper for HashtagData with a single string field, so getValues returns a one-element
 * array and newInstance returns a HashtagData whose searchText is null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HashtagDataJson extends EsJson {
    static final HashtagDataJson INSTANCE = new HashtagDataJson();

    private HashtagDataJson() {
        super(HashtagData.class, "searchText");
    }

    @Override
    public final Object[] getValues(Object object) {
        HashtagData hashtagData = (HashtagData) object;
        return new Object[]{hashtagData.searchText};
    }

    @Override
    public final Object newInstance() {
        return new HashtagData();
    }

    public static HashtagDataJson getInstance() {
        return INSTANCE;
    }
}
