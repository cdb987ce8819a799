package com.google.android.apps.plus.phone;

import android.app.Activity;

import com.google.userfeedback.android.api.UserFeedback;
import com.google.userfeedback.android.api.UserFeedbackSpec;

/**
 * Starts a feedback report on the screen that the activity shows, with the whole log and the
 * app's package as its category.
 */
public final class GoogleFeedback {

    private GoogleFeedback() {
    }

    public static void launch(Activity activity) {
        new UserFeedback().startFeedback(new UserFeedbackSpec(activity,
                activity.getWindow().getDecorView(), "*:V", activity.getPackageName()));
    }
}
