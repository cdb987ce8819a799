package com.google.android.apps.plus.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * The app's screens as analytics name them.
 */
public enum OzViews {
    ABOUT,
    ACTIVITY,
    ADD_PROFILE_PHOTO_VIEW,
    ALBUM,
    ALL_ALBUMS,
    ALL_PHOTOS,
    BACKGROUND,
    CAMERA_SYNC_VIEW,
    CIRCLE_SETTINGS,
    COMPOSE,
    EVENT_THEMES,
    GENERAL,
    GENERAL_SETTINGS,
    HIGHLIGHTS,
    HOME,
    NOTIFICATIONS_SYSTEM,
    NOTIFICATIONS_WIDGET,
    PEOPLE,
    PEOPLE_IN_CIRCLES,
    PERMA_LINK,
    PHOTO,
    PHOTOS_LIST,
    SEARCH,
    SEARCH_LANDING,
    SINGLE_ALBUM,
    SQUARE_LANDING,
    SQUARE_MEMBERS,
    SQUARE_SEARCH,
    STREAM_VIEW;

    /**
     * The screen that the user is on: the context's own where it is an instrumented screen,
     * else the instrumented screen shown last; null when there is none.
     */
    public static OzViews getViewForLogging(Context context) {
        InstrumentedActivity activity = InstrumentedActivity.getInstrumentedActivity(context);
        return activity == null ? null : activity.getViewForLogging();
    }

    /**
     * The analytics extras of the screen that {@link #getViewForLogging(Context)} names.
     */
    public static Bundle getExtrasForLogging(Context context) {
        InstrumentedActivity activity = InstrumentedActivity.getInstrumentedActivity(context);
        return activity == null ? null : activity.getExtrasForLogging();
    }
}
