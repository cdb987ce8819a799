// Stand-in for com.google.userfeedback.android.api.UserFeedback (outside code): a plain stand-in
// for the maker's feedback service. It offers the report to whatever app on the device sends
// text, with the category as its subject.
package com.google.userfeedback.android.api;

import android.content.Intent;

public class UserFeedback {
    public void startFeedback(UserFeedbackSpec spec) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, spec.category)
                .putExtra(Intent.EXTRA_TEXT, "Feedback on " + spec.activity.getClass().getSimpleName());
        if (intent.resolveActivity(spec.activity.getPackageManager()) != null) {
            spec.activity.startActivity(intent);
        }
    }
}
