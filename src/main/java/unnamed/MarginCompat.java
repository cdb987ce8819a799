package unnamed;

import android.view.ViewGroup;

/** Sets the start and end margins of layout params, which follow the layout direction. */
public final class MarginCompat {
    private MarginCompat() {}

    public static void setMarginStart(ViewGroup.MarginLayoutParams params, int margin) {
        params.setMarginStart(margin);
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int margin) {
        params.setMarginEnd(margin);
    }
}
