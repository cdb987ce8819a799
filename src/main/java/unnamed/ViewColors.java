package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

/** Colours applied to views. */
public final class ViewColors {
    private ViewColors() {
    }

    /** Tints the background of view with tint. */
    public static void setTint(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}
