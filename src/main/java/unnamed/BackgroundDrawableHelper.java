package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Works around API 21 not redrawing a background whose tint mode changed: sets it again. */
public final class BackgroundDrawableHelper {
    private BackgroundDrawableHelper() {
    }

    public static void fixBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
