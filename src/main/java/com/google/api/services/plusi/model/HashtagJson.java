/*
 * Singleton mapper for Hashtag, laid out like HashtagDataJson: one searchText field, a one-element
 * value array, and a fresh empty Hashtag from newInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HashtagJson extends EsJson {
    static final HashtagJson INSTANCE = new HashtagJson();

    private HashtagJson() {
        super(Hashtag.class, "searchText");
    }

    @Override
    public final Object[] getValues(Object object) {
        Hashtag hashtag = (Hashtag) object;
        return new Object[]{hashtag.searchText};
    }

    @Override
    public final Object newInstance() {
        return new Hashtag();
    }

    public static HashtagJson getInstance() {
        return INSTANCE;
    }
}
