/*
 * Shared converter for HangoutDataBroadcastDetails with three flat string names; getValues must
 * list broadcastTitle, broadcastUrl and youtubeLiveId in the constructor's order so each value
 * lands under its own name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HangoutDataBroadcastDetailsJson extends EsJson {
    static final HangoutDataBroadcastDetailsJson INSTANCE = new HangoutDataBroadcastDetailsJson();

    private HangoutDataBroadcastDetailsJson() {
        super(HangoutDataBroadcastDetails.class, "broadcastTitle", "broadcastUrl", "youtubeLiveId");
    }

    public static HangoutDataBroadcastDetailsJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        HangoutDataBroadcastDetails hangoutDataBroadcastDetails = (HangoutDataBroadcastDetails) obj;
        return new Object[]{hangoutDataBroadcastDetails.broadcastTitle, hangoutDataBroadcastDetails.broadcastUrl, hangoutDataBroadcastDetails.youtubeLiveId};
    }

    /**
     * Returns a new empty holder on each call; INSTANCE itself keeps no per-object state.
     */
    public final Object newInstance() {
        return new HangoutDataBroadcastDetails();
    }
}
