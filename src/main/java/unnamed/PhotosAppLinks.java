package unnamed;

import android.net.Uri;

/** The links to the Photos app's page in the app store (PhotosAppPromoActivity). */
public final class PhotosAppLinks {
    /** The store's page of the Photos app. */
    public static final Uri detailsUri = Uri.parse("market://details?id=com.google.android.apps.photos");

    private PhotosAppLinks() {
    }
}
