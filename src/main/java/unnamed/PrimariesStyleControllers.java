package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

/** Touch feedback for the primary buttons' backgrounds. */
public final class PrimariesStyleControllers {
    private PrimariesStyleControllers() {
    }

    /** The content with a ripple of the color on touch, drawn within the mask's shape. */
    public static Drawable createDrawable(Drawable content, ColorStateList rippleColor, Drawable mask) {
        return new RippleDrawable(rippleColor, content, mask);
    }
}
