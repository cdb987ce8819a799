/*
 * Holds an activity together with a constant store details URI, parsed once when the class loads.
 */
package unnamed;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;

final class VegaAppLink {
    public static final Uri marketUri = Uri.parse("market://details?id=com.google.android.apps.vega");
    public final FragmentActivity owner;

    public VegaAppLink(FragmentActivity activity) {
        owner = activity;
    }
}
