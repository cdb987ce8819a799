package unnamed;

import android.app.ActionBar;
import android.app.Activity;

/** A key press on a photo one-up brings back its action bar, which full-screen viewing hides. */
public final class KeyEventHelper {
    private KeyEventHelper() {
    }

    public static void onKeyEvent(Activity activity) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null && !actionBar.isShowing()) {
            actionBar.show();
        }
    }
}
