/*
 * Shared mapper for TrendingTopicsPromoMessage with a single plain field. getValues returns a
 * one-element array holding header, possibly null, and newInstance yields an empty message.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TrendingTopicsPromoMessageJson
        extends EsJson {

    static final TrendingTopicsPromoMessageJson INSTANCE = new TrendingTopicsPromoMessageJson();

    /**
     * The private constructor leaves INSTANCE, reached through getInstance, as the only mapper
     * object.
     */
    private TrendingTopicsPromoMessageJson() {
        super(TrendingTopicsPromoMessage.class, "header");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[] { ((TrendingTopicsPromoMessage) value).header
        };
    }

    @Override
    public final Object newInstance() {
        return new TrendingTopicsPromoMessage();
    }

    public static TrendingTopicsPromoMessageJson getInstance() {
        return INSTANCE;
    }

}
