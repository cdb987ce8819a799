// Stand-in for the support library's ViewCompat (Android support, not fetched), under the name
// that the callers in this package give it.
package unnamed;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    /** The property animation of view. */
    public static PropertyAnimation animate(View view) {
        return new PropertyAnimation(view);
    }
}
