package unnamed;

import android.app.Activity;

/** The navigation of a photo screen (its section of the app), bound for the screen's parts. */
public final class NavigationPresenter {
    private final Activity activity;

    public NavigationPresenter(Activity activity) {
        this.activity = activity;
    }
}
