/*
 * Launches the feedback flow for an activity. The two-argument startFeedback supplies a default
 * filter string and delegates to the three-argument form, which builds a UserFeedbackSpec from the
 * activity, its window's decor view, the filter and the feedback type. The constants are the type
 * strings callers pass in.
 */
package com.google.android.apps.plusone.app;

import android.app.Activity;

import com.google.userfeedback.android.api.UserFeedback;
import com.google.userfeedback.android.api.UserFeedbackSpec;

/**
 * Helper class for starting feedback-related activities.  This allows
 * us to have various activities with the same feedback argument.
 */
public class FeedbackHelper {

    public static final String FEEDBACK_HOME_SCREEN = "emerald_sea_dogfood_pre_release";
    public static final String FEEDBACK_PHOTOS = "emerald_sea_dogfood_pre_release_photos";
    public static final String FEEDBACK_VIEW_STREAM = "emerald_sea_dogfood_pre_release_view_stream";

    private FeedbackHelper() {
    }

    public static void startFeedback(String feedbackType, String thingToLeakFilter, Activity activity) {
        UserFeedback feedback = new UserFeedback();
        feedback.startFeedback(new UserFeedbackSpec(activity, activity.getWindow().getDecorView(),
                thingToLeakFilter, feedbackType));
    }

    public static void startFeedback(String feedbackType, Activity activity) {
        // Callers that need no filter of their own get this fixed default.
        startFeedback(feedbackType, "*:V", activity);
    }

}
