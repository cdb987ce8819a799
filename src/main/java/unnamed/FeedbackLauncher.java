package unnamed;

import android.app.Activity;

import com.google.android.apps.plus.phone.GoogleFeedback;

/**
 * Starts a feedback report on the screen that the activity shows (the settings' and the
 * sharebox's feedback items).
 */
public final class FeedbackLauncher {
    public static void launch(Activity activity) {
        GoogleFeedback.launch(activity);
    }
}
