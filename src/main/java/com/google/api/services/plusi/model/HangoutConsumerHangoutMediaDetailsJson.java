/*
 * Shared converter for HangoutConsumerHangoutMediaDetails that registers the one flat name
 * "hangoutMediaUrl" and returns that field as a one-element array; newInstance yields an empty
 * holder.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HangoutConsumerHangoutMediaDetailsJson extends EsJson {
    static final HangoutConsumerHangoutMediaDetailsJson INSTANCE = new HangoutConsumerHangoutMediaDetailsJson();

    /**
     * Only reachable through INSTANCE, which is created once when the class loads.
     */
    private HangoutConsumerHangoutMediaDetailsJson() {
        super(HangoutConsumerHangoutMediaDetails.class, "hangoutMediaUrl");
    }

    public static HangoutConsumerHangoutMediaDetailsJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        return new Object[]{((HangoutConsumerHangoutMediaDetails) obj).hangoutMediaUrl};
    }

    public final Object newInstance() {
        return new HangoutConsumerHangoutMediaDetails();
    }
}
