package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Tinting of drawables.
 */
public final class zp {
    private zp() {
    }

    public static void f(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void g(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void h(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
