package unnamed;

import android.widget.LinearLayout;

public final class PlaceholderLayout extends LinearLayout {

    /**
     * Passes a null Context to LinearLayout. This constructor is only reachable from this package.
     */
    protected PlaceholderLayout() {
        super(null);
    }
}
