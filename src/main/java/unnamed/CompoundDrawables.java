package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * The compound drawables of a text view in relative order (start, top, end, bottom), so that they
 * follow the layout direction.
 */
public final class CompoundDrawables {
    private CompoundDrawables() {}

    /** Sets the four drawables at their intrinsic sizes; null leaves that side empty. */
    public static void setDrawables(TextView view, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    /** Sets the four drawables with the bounds that they already have. */
    public static void setRelative(TextView view, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        view.setCompoundDrawablesRelative(start, top, end, bottom);
    }

    public static Drawable[] getDrawables(TextView view) {
        return view.getCompoundDrawablesRelative();
    }
}
