package unnamed;

import android.content.Context;
import android.view.View;

/** Sets a view's padding partly in density-independent pixels. */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    /**
     * Pads the view's top and end by {@code dp} density-independent pixels, keeping the start and
     * bottom paddings given.
     */
    public static void applyPadding(Context context, View view, int dp, int start, int bottom) {
        int pixels = Math.round(dp * context.getResources().getDisplayMetrics().density);
        view.setPaddingRelative(start, pixels, pixels, bottom);
    }
}
