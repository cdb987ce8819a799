// Stand-in for the support library's ViewCompat (Android support, not fetched), as the minified
// callers in this package name it.
package unnamed;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    /** The property animation of view (ViewCompat.animate). */
    public static PropertyAnimation C(View view) {
        return new PropertyAnimation(view);
    }
}
