package com.google.android.apps.plus.content;

import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

/**
 * The posts of an account's streams: a stream is known by its key, made of the view, the person,
 * the circle and the place that it shows; the posts are synced in the background unless a stream
 * screen is in front and has turned the sync off.
 */
public final class EsPostsData {

    private static volatile boolean sSyncEnabled = true;

    private EsPostsData() {
    }

    /** Turns the background sync of the streams off while a stream screen is shown, and on again. */
    public static void setSyncEnabled(boolean enabled) {
        sSyncEnabled = enabled;
    }

    public static boolean isSyncEnabled() {
        return sSyncEnabled;
    }

    /**
     * The key of the stream of the view, narrowed to the person (gaia id), the circle and the
     * place, each of which may be null.
     */
    public static String buildActivitiesStreamKey(String gaiaId, String circleId,
            Data.Location location, Network.GetActivitiesParams.View view) {
        StringBuilder key = new StringBuilder();
        key.append(view == null ? "" : Integer.toString(view.getNumber()));
        key.append('|').append(gaiaId == null ? "" : gaiaId);
        key.append('|').append(circleId == null ? "" : circleId);
        if (location != null && location.hasPosition()) {
            key.append('|').append(location.getPosition().getLatitudeE7())
                    .append(',').append(location.getPosition().getLongitudeE7());
        }
        return key.toString();
    }
}
