package unnamed;

import android.content.Context;
import android.view.View;

/** Sizes of laid out rows: the width that a measure spec allows, the screen's when it sets none. */
public final class DefaultBitmapLoader {
    DefaultBitmapLoader() {}

    public static int resolveWidth(Context context, int widthMeasureSpec) {
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        return View.MeasureSpec.getSize(widthMeasureSpec);
    }
}
