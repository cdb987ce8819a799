// Stand-in for com.google.userfeedback.android.api.UserFeedbackSpec (outside code): what a
// feedback report is about: the activity, its screen, the log filter and the category.
package com.google.userfeedback.android.api;

import android.app.Activity;
import android.view.View;

public class UserFeedbackSpec {
    final Activity activity;
    final View screen;
    final String logFilter;
    final String category;

    public UserFeedbackSpec(Activity activity, View screen, String logFilter, String category) {
        this.activity = activity;
        this.screen = screen;
        this.logFilter = logFilter;
        this.category = category;
    }
}
