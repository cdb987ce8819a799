package unnamed;

import android.widget.TextView;

/** Sets the drawables beside a text view's text. */
public final class CompoundDrawableHelper {
    private CompoundDrawableHelper() {
    }

    /** The drawables at the start, top, end and bottom (0 for none), at their own sizes. */
    public static void setRelativeDrawables(TextView view, int start, int top, int end, int bottom) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }
}
