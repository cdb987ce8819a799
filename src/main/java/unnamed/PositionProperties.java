package unnamed;

import android.util.Property;
import android.view.View;

/** The view properties that a spec's "position" animates: the view's translation on each axis. */
public final class PositionProperties {
    public static final Property<View, Float> X = View.TRANSLATION_X;
    public static final Property<View, Float> Y = View.TRANSLATION_Y;

    private PositionProperties() {
    }
}
