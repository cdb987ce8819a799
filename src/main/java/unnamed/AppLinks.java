package unnamed;

import android.net.Uri;

/** The app store's page of this app (FailureHandler opens it, with the installed version). */
public final class AppLinks {
    public static final Uri BASE_URI = Uri.parse("market://details?id=com.google.android.apps.plus");

    private AppLinks() {
    }
}
