package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public final class PlaceholderLayout extends LinearLayout {

    /**
     * Passes a null Context to LinearLayout. This constructor is only reachable from this package.
     */
    protected PlaceholderLayout() {
        super(null);
    }

    /** The placeholder tile of the media picker, made in the picker's context. */
    public PlaceholderLayout(Context context) {
        super(context);
    }
}
