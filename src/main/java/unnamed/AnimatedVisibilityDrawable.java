package unnamed;

import android.graphics.drawable.Drawable;

/** A progress drawable that shows and hides itself (with an animation where it has one). */
public abstract class AnimatedVisibilityDrawable extends Drawable {
    /** Shows or hides the drawable; true when its visibility changed. */
    public boolean changeVisibility(boolean visible, boolean restart, boolean animate) {
        boolean changed = setVisible(visible, restart);
        invalidateSelf();
        return changed;
    }
}
