package unnamed;

import android.net.Uri;

final class VegaAppLink {
    /**
     * Play Store page for the app, parsed once for the whole class.
     */
    public static final Uri marketUri = Uri.parse("market://details?id=com.google.android.apps.vega");
    public final ce owner;

    public VegaAppLink(ce activity) {
        owner = activity;
    }
}
